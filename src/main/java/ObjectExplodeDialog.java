/*
 * Shows the explode settings: object set, scatter slider, save-original and axis-move options.
 * Control states are kept in an ini file through the inherited worm. The constructor lays out the
 * controls, creates the worm, registers and loads the controls, then applies localized captions.
 * OK saves the states before closing, while Cancel does not. ObjectExplode reads the choices
 * through the getters after showDialog returns.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.TrackBar;

public class ObjectExplodeDialog extends BADialog{
    Container components=new Container();
    RadioButton cImportAll=new RadioButton();
    RadioButton cImportSelected=new RadioButton();
    RadioButton cImportVisible=new RadioButton();
    Button idOK=new Button();
    Button idCancel=new Button();
    Label LCA=new Label();
    TrackBar tntTrack=new TrackBar();
    Label ltnt=new Label();
    CheckBox cSaveOriginal=new CheckBox();
    CheckBox cMoveByAxis=new CheckBox();
    /**
     * Runs last in the constructor, so these localized strings replace the placeholder texts set
     * in initForm.
     */
    private void initLocaleNames() {
        cImportAll.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_selectAll));
        cImportVisible.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_selectVisible));
        cImportSelected.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_selectSelected));
        LCA.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_LCA));
        cSaveOriginal.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_save_original));
        cMoveByAxis.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_move_in_axis));
        this.setText(BAMessenger.getString(ObjectExplodeMessages.ids_cap_explode));
        idOK.setText(BAMessenger.getString(3));
        idCancel.setText(BAMessenger.getString(4));
    }
    /**
     * Raw slider value, at most the maximum of 300 set in initForm. ObjectExplode divides it by
     * 100.
     */
    public double getTNT(){ return tntTrack.getValue(); }
    /**
     * Closes without saving, so the ini file keeps the previous states.
     */
    private void idCancel_click(Object sender, Event e) {
        super.CANCEL();
        this.close();
    }
    private void idOK_click(Object sender, Event e) {
        super.OK();
        // save control states to file
        super.worm.save();
        this.close();
    }
    /**
     * Order matters here. The worm must exist before initItemsControl registers controls, and
     * captions come last so they overwrite the texts from initForm.
     */
    public ObjectExplodeDialog() {
        initForm();
        super.worm=new BookWorm("ObjectExplode.ini");
        initItemsControl();
        initLocaleNames();
    }
    private void initForm() {
        cImportAll.setLocation(new Point(4, 4));
        cImportAll.setSize(new Point(92, 13));
        cImportAll.setTabIndex(0);
        cImportAll.setTabStop(true);
        cImportAll.setText("");
        // All is the default choice until the stored states are loaded.
        cImportAll.setChecked(true);
        cImportSelected.setLocation(new Point(4, 44));
        cImportSelected.setSize(new Point(92, 13));
        cImportSelected.setTabIndex(2);
        cImportSelected.setText("");
        cImportVisible.setLocation(new Point(4, 24));
        cImportVisible.setSize(new Point(92, 13));
        cImportVisible.setTabIndex(1);
        cImportVisible.setText("");
        idOK.setLocation(new Point(0, 168));
        idOK.setSize(new Point(68, 28));
        idOK.setTabIndex(4);
        idOK.setText("OK");
        // The handler is bound by method name, so renaming idOK_click or idCancel_click breaks the
        // button.
        idOK.addOnClick(new EventHandler(this, "idOK_click"));
        idCancel.setLocation(new Point(104, 168));
        idCancel.setSize(new Point(68, 28));
        idCancel.setTabIndex(5);
        idCancel.setText("Cancel");
        idCancel.addOnClick(new EventHandler(this, "idCancel_click"));
        this.setText("Vrml import");
        this.setAcceptButton(idOK);
        this.setAutoScaleBaseSize(new Point(5, 13));
        this.setBorderStyle(3);
        this.setCancelButton(idCancel);
        this.setClientSize(new Point(188, 210));
        this.setMaximizeBox(false);
        this.setMinimizeBox(false);
        LCA.setLocation(new Point(4, 72));
        LCA.setSize(new Point(128, 16));
        LCA.setTabIndex(3);
        LCA.setTabStop(false);
        LCA.setText("");
        tntTrack.setLocation(new Point(4, 92));
        tntTrack.setSize(new Point(160, 34));
        tntTrack.setTabIndex(6);
        tntTrack.setText("trackBar1");
        tntTrack.setAutoSize(false);
        // Caps the scatter factor at 3 once ObjectExplode divides by 100.
        tntTrack.setMaximum(300);
        tntTrack.setTickStyle(0);
        tntTrack.addOnValueChanged(new EventHandler(this, "onTntChange"));
        ltnt.setLocation(new Point(136, 72));
        ltnt.setSize(new Point(24, 16));
        ltnt.setTabIndex(7);
        ltnt.setTabStop(false);
        // Placeholder until the slider value changes and onTntChange rewrites it.
        ltnt.setText("300");
        cSaveOriginal.setLocation(new Point(4, 120));
        cSaveOriginal.setSize(new Point(156, 16));
        cSaveOriginal.setTabIndex(8);
        cSaveOriginal.setText("save original");
        cMoveByAxis.setLocation(new Point(4, 140));
        cMoveByAxis.setSize(new Point(180, 16));
        cMoveByAxis.setTabIndex(9);
        cMoveByAxis.setText("move in axis direction");
        // Places all ten controls on the form.
        this.setNewControls(new Control[] {
                cMoveByAxis,
                cSaveOriginal,
                ltnt,
                tntTrack,
                cImportSelected,
                cImportVisible,
                cImportAll,
                LCA,
                idCancel,
                idOK});
    }
    private void onTntChange(Object sender, Event e) {
        ltnt.setText(String.valueOf(tntTrack.getValue()));
    }
    /**
     * Registers each control under an ini key, with the slider defaulting to 100. It ties the
     * three radio buttons into group ImportType with values 1 to 3 and default 1, matching the
     * cases in ObjectExplode.bcadmain. A registration error is shown, yet load still runs.
     */
    private void initItemsControl(){
        try{
            super.worm.addControl(cImportAll,"ImportAll");
            super.worm.addControl(cImportVisible,"ImportVisible");
            super.worm.addControl(cImportSelected,"ImportSelected");
            super.worm.addControl(tntTrack,"TNTTrack","100");
            super.worm.addControl(cSaveOriginal,"saveOriginal");
            super.worm.addControl(cMoveByAxis,"AxisMove");

            super.worm.addCheckGroup("ImportType",1);
            super.worm.addControlToGroup("ImportType","ImportAll",1);
            super.worm.addControlToGroup("ImportType","ImportVisible",2);
            super.worm.addControlToGroup("ImportType","ImportSelected",3);
        } catch (BookWormException be){ be.displayError(); };
        super.worm.load();
    }
    /**
     * Returns the value of the checked radio button in ImportType. On error it shows the message
     * and falls back to 1, meaning all objects.
     */
    public int getImportType(){
        try {
            return super.worm.getSelectedValue("ImportType");
        } catch (BookWormException e) {
            e.displayError();
        }
        return 1;
    }
    /**
     * Releases the components container after the base dialog.
     */
    public void dispose() {
        super.dispose();
        components.dispose();
    }
    public boolean getSaveOriginal() {
        return cSaveOriginal.getChecked();
    }
    public boolean getMotionType(){
        return cMoveByAxis.getChecked();
    }
}
