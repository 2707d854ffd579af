/**
 * Caption ids 8 to 14 for the explode dialog. Both string tables fill them, and they fill ids 3
 * and 4 separately.
 */
public interface ObjectExplodeMessages extends BAMessages{
  public static final int ids_cap_selectAll=8;
  public static final int ids_cap_selectVisible=9;
  public static final int ids_cap_selectSelected=10;
  public static final int ids_cap_LCA=11;
  public static final int ids_cap_explode=12;
  public static final int ids_cap_save_original=13;
  public static final int ids_cap_move_in_axis=14;
}
