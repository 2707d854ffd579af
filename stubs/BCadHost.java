/*
 * Stands in for the bCAD host program's start of a plug-in: opens the drawing file named on the
 * command line, loads the captions for the default locale's language, runs ObjectExplode on the
 * drawing and prints the drawing.
 */
import java.util.Locale;

public class BCadHost {
    public static void main(String[] args) throws Exception {
        long context=bCAD.open(args[0]);
        if (Locale.getDefault().getLanguage().equals("ru")) ObjectExplode0419.init(BAMessenger.table);
        else ObjectExplode0409.init(BAMessenger.table);
        ObjectExplode plugin=new ObjectExplode();
        System.out.println("ObjectExplode version "+Long.toHexString(plugin.getVersion()));
        plugin.bcadmain(context);
        bCAD.print(context);
        System.exit(0);
    }
}
