/*
 * Stands in for bCAD's SDK StringTable: localized captions by id.
 */
import java.util.HashMap;
import java.util.Map;

public class StringTable {
    private final Map<Integer,String> strings=new HashMap<>();
    public void putString(int id, String text){ strings.put(id,text); }
    public String getString(int id){ return strings.get(id); }
}
