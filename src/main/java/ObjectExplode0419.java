/**
 * Fills the string table with Russian captions for the same ids as the English table, including
 * ids 3 and 4 for the OK and Cancel buttons.
 */
public class ObjectExplode0419 implements ObjectExplodeMessages{
  public static void init(StringTable st){
    st.putString(ids_cap_explode,"Взрыв");
    st.putString(ids_cap_selectAll,"Все");
    st.putString(ids_cap_selectVisible,"Видимое");
    st.putString(ids_cap_selectSelected,"Выбранное");
    st.putString(ids_cap_LCA,"Степень разлета (%)");
    st.putString(3,"\u041e\u041a");
    st.putString(4,"Отмена");
    st.putString(ids_cap_save_original,"Сохранять оригинал");
    st.putString(ids_cap_move_in_axis,"Сдвигать в направлении осей");
  };
}
