/*
 * Stands in for the bCAD host's API class. It is no CAD system: it keeps drawings in memory, one
 * per context, read from a text file with one object a line:
 *   type visible selected minX minY minZ maxX maxY maxZ [GUID x y z x y z ...]...
 * visible and selected are 1 or 0, the box is the object's bound, and each GUID group holds the
 * object's axis data points. Lines starting with # are comments. Object ids are line positions.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.IntStream;

public class bCAD {
    private static class Obj {
        String[] head;
        double[] box;
        Map<String,double[]> axes=new LinkedHashMap<>();
        Obj copy(){
            Obj o=new Obj();
            o.head=head;
            o.box=box.clone();
            axes.forEach((guid,v)->o.axes.put(guid,v.clone()));
            return o;
        }
    }
    private static final List<List<Obj>> drawings=new ArrayList<>();
    /**
     * Reads a drawing file and returns its context.
     */
    public static long open(String fileName) throws IOException {
        List<Obj> drawing=new ArrayList<>();
        for (String line:Files.readAllLines(Path.of(fileName))){
            String[] t=line.trim().split("\\s+");
            if (t[0].isEmpty() || t[0].startsWith("#")) continue;
            Obj o=new Obj();
            o.head=Arrays.copyOf(t,3);
            o.box=numbers(t,3,9);
            for (int i=9,j;i<t.length;i=j){
                for (j=i+1;j<t.length && !t[j].startsWith("{");j++);
                o.axes.put(t[i],numbers(t,i+1,j));
            }
            drawing.add(o);
        }
        drawings.add(drawing);
        return drawings.size()-1;
    }
    private static double[] numbers(String[] t, int from, int to){
        return Arrays.stream(t,from,to).mapToDouble(Double::parseDouble).toArray();
    }
    /**
     * Prints the drawing in the format that open reads.
     */
    public static void print(long ctxt){
        for (Obj o:drawings.get((int)ctxt)){
            StringBuilder line=new StringBuilder(String.join(" ",o.head));
            for (double v:o.box) line.append(' ').append(v);
            o.axes.forEach((guid,v)->{
                line.append(' ').append(guid);
                for (double x:v) line.append(' ').append(x);
            });
            System.out.println(line);
        }
    }
    private static int[] ids(long ctxt, Predicate<Obj> test){
        List<Obj> drawing=drawings.get((int)ctxt);
        return IntStream.range(0,drawing.size()).filter(i->test.test(drawing.get(i))).toArray();
    }
    public static int[] getAllObjects(long ctxt){ return ids(ctxt,o->true); }
    public static int[] getVisibleObjects(long ctxt){ return ids(ctxt,o->o.head[1].equals("1")); }
    public static int[] getSelectedObjects(long ctxt){ return ids(ctxt,o->o.head[2].equals("1")); }
    public static int getObjectType(long ctxt, int id){
        return Integer.parseInt(drawings.get((int)ctxt).get(id).head[0]);
    }
    /**
     * Writes the combined box of the objects into min and max. The last argument is accepted and
     * not used here.
     */
    public static void getObjectBound(long ctxt, int[] ids, double[] min, double[] max, boolean flag){
        for (int n=0;n<ids.length;n++){
            double[] box=drawings.get((int)ctxt).get(ids[n]).box;
            for (int k=0;k<3;k++){
                min[k]=n==0 ? box[k] : Math.min(min[k],box[k]);
                max[k]=n==0 ? box[k+3] : Math.max(max[k],box[k+3]);
            }
        }
    }
    /**
     * The object's axis data points for that GUID, or null when it has none.
     */
    public static double[] getObjectVertices(long ctxt, int id, String guid){
        double[] v=drawings.get((int)ctxt).get(id).axes.get(guid);
        return v==null ? null : v.clone();
    }
    /**
     * Moves each object, its box and its axis points, by to minus from. With copy the original
     * stays and the moved copy is added to the drawing.
     */
    public static void translate(long ctxt, int[] ids, boolean copy, double[] from, double[] to){
        List<Obj> drawing=drawings.get((int)ctxt);
        for (int id:ids){
            Obj o=drawing.get(id);
            if (copy) drawing.add(o=o.copy());
            for (int i=0;i<o.box.length;i++) o.box[i]+=to[i%3]-from[i%3];
            for (double[] v:o.axes.values())
                for (int i=0;i<v.length;i++) v[i]+=to[i%3]-from[i%3];
        }
    }
}
