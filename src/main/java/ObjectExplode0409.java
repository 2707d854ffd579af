/**
 * Fills the string table with English captions for the ObjectExplodeMessages ids, plus ids 3 and
 * 4, which the dialog uses to label its OK and Cancel buttons.
 */
public class ObjectExplode0409 implements ObjectExplodeMessages{
  public static void init(StringTable st){
    st.putString(ids_cap_explode,"Explode");
    st.putString(ids_cap_selectAll,"All");
    st.putString(ids_cap_selectVisible,"Visible");
    st.putString(ids_cap_selectSelected,"Selected");
    st.putString(ids_cap_LCA,"Scatter degree (%)");
    st.putString(3,"\u041e\u041a");
    st.putString(4,"Cancel");
    st.putString(ids_cap_save_original,"Save original");
    st.putString(ids_cap_move_in_axis,"Move in axis direction");
  };
}
