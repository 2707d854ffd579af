/*
 * Stands in for bCAD's SDK BookWorm: keeps the states of registered controls in an ini file of
 * key=value lines in the working directory. Check boxes and radio buttons store true or false,
 * track bars their value. A check group maps control keys to values.
 */
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.TrackBar;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class BookWorm {
    private final String fileName;
    private final Map<String,Control> controls=new LinkedHashMap<>();
    private final Map<String,String> defaults=new HashMap<>();
    private final Map<String,Map<String,Integer>> groups=new HashMap<>();
    private final Map<String,Integer> groupDefaults=new HashMap<>();
    public BookWorm(String fileName){ this.fileName=fileName; }
    public void addControl(Control control, String key) throws BookWormException {
        addControl(control,key,null);
    }
    public void addControl(Control control, String key, String defaultValue) throws BookWormException {
        if (controls.putIfAbsent(key,control)!=null) throw new BookWormException("Duplicate control key "+key);
        if (defaultValue!=null) defaults.put(key,defaultValue);
    }
    public void addCheckGroup(String group, int defaultValue) throws BookWormException {
        if (groups.putIfAbsent(group,new LinkedHashMap<>())!=null) throw new BookWormException("Duplicate group "+group);
        groupDefaults.put(group,defaultValue);
    }
    public void addControlToGroup(String group, String key, int value) throws BookWormException {
        if (!controls.containsKey(key)) throw new BookWormException("Unknown control "+key);
        group(group).put(key,value);
    }
    public int getSelectedValue(String group) throws BookWormException {
        for (Map.Entry<String,Integer> e:group(group).entrySet())
            if (((CheckBox)controls.get(e.getKey())).getChecked()) return e.getValue();
        return groupDefaults.get(group);
    }
    private Map<String,Integer> group(String group) throws BookWormException {
        Map<String,Integer> g=groups.get(group);
        if (g==null) throw new BookWormException("Unknown group "+group);
        return g;
    }
    /**
     * Sets each control from the file, else from its default, else leaves it as it is.
     */
    public void load(){
        Properties states=new Properties();
        try (FileInputStream in=new FileInputStream(fileName)){
            states.load(in);
        } catch (FileNotFoundException e){
        } catch (IOException e){ throw new UncheckedIOException(e); }
        for (Map.Entry<String,Control> e:controls.entrySet()){
            String value=states.getProperty(e.getKey(),defaults.get(e.getKey()));
            if (value==null) continue;
            if (e.getValue() instanceof TrackBar t) t.setValue(Integer.parseInt(value));
            else ((CheckBox)e.getValue()).setChecked(Boolean.parseBoolean(value));
        }
    }
    public void save(){
        Properties states=new Properties();
        for (Map.Entry<String,Control> e:controls.entrySet())
            states.setProperty(e.getKey(),e.getValue() instanceof TrackBar t ? String.valueOf(t.getValue())
                    : String.valueOf(((CheckBox)e.getValue()).getChecked()));
        try (FileOutputStream out=new FileOutputStream(fileName)){
            states.store(out,null);
        } catch (IOException e){ throw new UncheckedIOException(e); }
    }
}
