/*
 * Stands in for bCAD's SDK dialog base: a form that holds the control-state worm and remembers
 * whether it closed through OK. Closing it any other way counts as Cancel.
 */
import com.ms.wfc.ui.Form;

public class BADialog extends Form {
    protected BookWorm worm;
    private boolean ok;
    protected void OK(){ ok=true; }
    protected void CANCEL(){ ok=false; }
    public boolean isOK(){ return ok; }
}
