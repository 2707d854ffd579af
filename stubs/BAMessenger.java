/*
 * Stands in for bCAD's SDK BAMessenger: reads captions from the string table that the host fills
 * for its language.
 */
public class BAMessenger {
    public static final StringTable table=new StringTable();
    public static String getString(int id){ return table.getString(id); }
}
