/*
 * Stands in for bCAD's SDK BAObjectSelector: a list of object ids in the order added.
 */
import java.util.ArrayList;
import java.util.List;

public class BAObjectSelector {
    private final List<Integer> elements=new ArrayList<>();
    public void addElement(int id){ elements.add(id); }
    public int[] getElements(){ return elements.stream().mapToInt(Integer::intValue).toArray(); }
}
