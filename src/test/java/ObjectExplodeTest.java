/*
 * Runs ObjectExplode.bcadmain as the host does, on drawings built here, with the dialog's states
 * written to ObjectExplode.ini first and the shown dialog's own buttons pressed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each test fails once it runs longer than 60 seconds, which also ends the polling in run when no
 * dialog ever shows.
 */
@Timeout(60)
class ObjectExplodeTest {
    /**
     * Relative to the working directory, where the dialog's states are loaded from and saved;
     * english and removeIni delete it, so each test starts from the dialog's defaults unless it
     * writes its own states.
     */
    static final Path INI=Path.of("ObjectExplode.ini");
    /**
     * Keys under which bCAD.open files the axis points that follow them in a drawing line, so the
     * drawings below can give objects axis data that ObjectExplode looks up.
     */
    static final String BOARD=ObjectExplode.__board_AxisDataGUID;
    static final String ANGLE=ObjectExplode.__angle_AxisDataGUID;
    static final String BIND=ObjectExplode.__bind_AxisDataGUID;
    // two surfaces and a hidden, selected solid around center (5,5,1), and one object of type 7
    static final String DRAWING="2 1 0 0 0 0 2 2 2\n2 1 1 8 0 0 10 2 2\n"
            +"268435456 0 1 0 8 0 2 10 2\n7 1 1 4 4 4 6 6 6\n";
    /**
     * These press the buttons captioned with strings 3 and 4 of the loaded table, so they work in
     * whichever language is loaded.
     */
    static final Consumer<JDialog> OK=d->press(d,BAMessenger.getString(3));
    static final Consumer<JDialog> CANCEL=d->press(d,BAMessenger.getString(4));
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh plugin that all
     * runs inside it share; choicesReachTheExplode reads its fields after the dialog closes.
     */
    ObjectExplode plugin=new ObjectExplode();
    /**
     * Context of the drawing opened by the latest run; assertMin and the object counts read it, so
     * they check the last run's drawing.
     */
    long ctxt;

    @BeforeEach
    void english() throws Exception {
        // The string table is static and captionsComeFromTheLoadedStringTable switches it to
        // Russian, so English is reloaded before each test or lookups by English caption would
        // find no button.
        ObjectExplode0409.init(BAMessenger.table);
        Files.deleteIfExists(INI);
    }
    @AfterEach
    void removeIni() throws Exception { Files.deleteIfExists(INI); }

    /**
     * Builds the ini text that the dialog loads: type 1, 2 or 3 sets just ImportAll, ImportVisible
     * or ImportSelected, and tnt is the slider value in percent, e.g. 150 for a factor of 1.5.
     */
    static String ini(int type, int tnt, boolean saveOriginal, boolean axisMove){
        return "ImportAll="+(type==1)+"\nImportVisible="+(type==2)+"\nImportSelected="+(type==3)
                +"\nTNTTrack="+tnt+"\nsaveOriginal="+saveOriginal+"\nAxisMove="+axisMove+"\n";
    }
    /**
     * Runs bcadmain on the drawing and acts on the dialog it shows, on the event thread. A failed
     * check still closes the dialog.
     */
    void run(String states, String drawing, Consumer<JDialog> act) throws Exception {
        if (states!=null) Files.writeString(INI,states);
        Path file=Files.createTempFile("drawing",".txt");
        Files.writeString(file,drawing);
        // bCAD.open keeps the drawing in memory, so the temporary file can go at once; each run
        // gets a new context and leaves earlier drawings untouched.
        ctxt=bCAD.open(file.toString());
        Files.delete(file);
        // bcadmain blocks in the modal dialog until it closes, so it runs on its own thread while
        // this one finds and works the dialog.
        Thread host=new Thread(()->plugin.bcadmain(ctxt));
        host.start();
        JDialog shown=null;
        // Polls every 20 ms for a showing JDialog; dialogs of earlier runs are disposed and no
        // longer showing, so they are not picked.
        while (shown==null){
            Thread.sleep(20);
            for (Window w:Window.getWindows())
                if (w.isShowing() && w instanceof JDialog d) shown=d;
        }
        JDialog dialog=shown;
        try {
            // Swing components are worked on the event thread; a failing check comes back wrapped
            // in an InvocationTargetException, and the finally still disposes the dialog so that
            // bcadmain returns and join does not hang.
            SwingUtilities.invokeAndWait(()->act.accept(dialog));
        } finally { SwingUtilities.invokeAndWait(dialog::dispose); }
        host.join();
    }
    /**
     * Depth-first search for the first component of the type whose text equals text, any text when
     * it is null; with a text, only labels and buttons may be sought, since anything else is cast
     * to AbstractButton, so sliders are found with null.
     */
    static <T extends Component> T find(Container c, Class<T> type, String text){
        for (Component child:c.getComponents()){
            if (type.isInstance(child) && (text==null || text.equals(child instanceof JLabel l
                    ? l.getText() : ((AbstractButton)child).getText()))) return type.cast(child);
            if (child instanceof Container inner){
                T found=find(inner,type,text);
                if (found!=null) return found;
            }
        }
        return null;
    }
    /**
     * Throws NullPointerException when no button has that caption, which fails the test inside
     * run.
     */
    static void press(JDialog d, String caption){ find(d,AbstractButton.class,caption).doClick(); }
    static boolean checked(JDialog d, String caption){ return find(d,AbstractButton.class,caption).isSelected(); }
    /**
     * Checks only the min corner of one object's box; the tolerance absorbs rounding from the
     * scatter factor and from normalized orts.
     */
    void assertMin(int id, double... expected){
        double[] min=new double[3];
        bCAD.getObjectBound(ctxt,new int[]{id},min,new double[3],false);
        assertArrayEquals(expected,min,1e-9);
    }

    @Test
    void captionsComeFromTheLoadedStringTable() throws Exception {
        // title, slider caption, then the buttons
        String[][] tables={{"Explode","Scatter degree (%)","All","Visible","Selected","Save original",
                "Move in axis direction","Cancel"},{"Взрыв","Степень разлета (%)","Все","Видимое",
                "Выбранное","Сохранять оригинал","Сдвигать в направлении осей","Отмена"}};
        for (String[] captions:tables){
            // The first pass uses the English table loaded by english; the Russian table is loaded
            // only before the second pass, matched by reference to tables[1].
            if (captions==tables[1]) ObjectExplode0419.init(BAMessenger.table);
            run(null,DRAWING,d->{
                assertEquals(captions[0],d.getTitle());
                assertNotNull(find(d,JLabel.class,captions[1]));
                for (int i=2;i<captions.length;i++) assertNotNull(find(d,AbstractButton.class,captions[i]));
                CANCEL.accept(d);
            });
        }
    }
    @Test
    void sliderLabelFollowsTheSlider() throws Exception {
        run(null,DRAWING,d->{
            assertNotNull(find(d,JLabel.class,"100"));
            // setValue fires the slider's change handler as a user drag would, and the label can
            // show 250 only if the slider's maximum allows it, since JSlider clamps the value.
            find(d,JSlider.class,null).setValue(250);
            assertNotNull(find(d,JLabel.class,"250"));
            CANCEL.accept(d);
        });
    }
    @Test
    void okStoresTheStatesForTheNextDialog() throws Exception {
        run(null,DRAWING,d->{
            assertEquals(100,find(d,JSlider.class,null).getValue());
            assertTrue(checked(d,"All"));
            // The radio buttons share one group, so this unchecks All, which the second run
            // confirms.
            press(d,"Selected");
            press(d,"Move in axis direction");
            find(d,JSlider.class,null).setValue(40);
            OK.accept(d);
        });
        assertTrue(Files.readString(INI).contains("TNTTrack=40"));
        run(null,DRAWING,d->{
            assertEquals(40,find(d,JSlider.class,null).getValue());
            assertTrue(checked(d,"Selected") && checked(d,"Move in axis direction"));
            assertFalse(checked(d,"All") || checked(d,"Save original"));
            CANCEL.accept(d);
        });
    }
    @Test
    void cancelOrClosingKeepsIniAndDrawing() throws Exception {
        Consumer<JDialog> close=d->d.dispatchEvent(new WindowEvent(d,WindowEvent.WINDOW_CLOSING));
        for (Consumer<JDialog> act:Arrays.asList(CANCEL,close)){
            run(ini(1,200,false,false),DRAWING,d->{ press(d,"Visible"); act.accept(d); });
            // Properties.store writes a timestamp comment line, so the file still being exactly
            // the text written here shows that nothing saved it.
            assertEquals(ini(1,200,false,false),Files.readString(INI));
            assertMin(0,0,0,0);
            assertMin(1,8,0,0);
            // Four objects means no copies were added.
            assertEquals(4,bCAD.getAllObjects(ctxt).length);
        }
    }
    @Test
    void choicesReachTheExplode() throws Exception {
        run(ini(3,150,true,true),DRAWING,OK);
        assertEquals(3,plugin.type);
        // TNTTrack=150 reaches the plugin as the factor 1.5, and AxisMove as motionType.
        assertEquals(1.5,plugin.tnt);
        assertTrue(plugin.saveOriginal && plugin.motionType);
    }
    @Test
    void explodeAll() throws Exception {
        run(ini(1,150,false,false),DRAWING,OK);
        // Each object moves by tnt times its center's offset from the center (5,5,1): object 0,
        // centered at (1,1,1), is offset (-4,-4,0) and moves by 1.5 times that, so its min (0,0,0)
        // goes to (-6,-6,0).
        assertMin(0,-6,-6,0);
        assertMin(1,14,-6,0);
        assertMin(2,-6,14,0);
        assertEquals(4,bCAD.getAllObjects(ctxt).length);
        // Each run opens DRAWING anew. With saveOriginal the originals stay and moved copies of
        // objects 0, 1 and 2 are appended as ids 4, 5 and 6; object 3 gets no copy, so the count
        // is 7.
        run(ini(1,100,true,false),DRAWING,OK);
        assertMin(0,0,0,0);
        assertMin(4,-4,-4,0);
        assertMin(6,-4,12,0);
        assertEquals(7,bCAD.getAllObjects(ctxt).length);
    }
    @Test
    void explodeVisibleOrSelectedOnly() throws Exception {
        // Only objects 0 and 1 are visible and exploded (object 3 is type 7), so the center is
        // (5,1,1); object 0 moves by (-4,0,0) while hidden object 2 stays.
        run(ini(2,100,false,false),DRAWING,OK);
        assertMin(0,-4,0,0);
        assertMin(1,12,0,0);
        assertMin(2,0,8,0);
        // Selected objects 1 and 2 give the center (5,5,1); unselected object 0 stays.
        run(ini(3,100,false,false),DRAWING,OK);
        assertMin(0,0,0,0);
        assertMin(1,12,-4,0);
        assertMin(2,-4,12,0);
    }
    @Test
    void otherObjectsNeverMove() throws Exception {
        run(ini(1,300,true,true),DRAWING,OK);
        // Object 3 keeps its box and gains no copy even with the largest factor, copies and axis
        // move.
        assertMin(3,4,4,4);
        assertEquals(7,bCAD.getAllObjects(ctxt).length);
    }
    @Test
    void axisMoveRunsAlongTheAxisData() throws Exception {
        // center (5,5,5); board third ort z, bind ort y; the last object has no axis data
        String drawing="2 1 0 0 0 0 2 2 2 "+BOARD+" 1 1 1 2 1 1 1 2 1 1 1 3\n"
                +"2 1 0 8 0 0 10 2 2 "+BIND+" 9 1 1 9 3 1\n268435456 1 0 8 8 8 10 10 10\n";
        run(ini(1,100,false,true),drawing,OK);
        // Object 0's offset (-4,-4,-4) from (5,5,5) is projected on its board's third ort (0,0,1),
        // giving (0,0,-4); object 1's offset (4,-4,-4) on the bind ort (0,1,0) gives (0,-4,0).
        assertMin(0,0,0,-4);
        assertMin(1,8,-4,0);
        // With no axis data, object 2 moves by its full offset (4,4,4).
        assertMin(2,12,12,12);
        run(ini(1,100,false,false),drawing,OK);
        assertMin(0,-4,-4,-4);
        assertMin(1,12,-4,-4);
    }
    @Test
    void axisDataIsTriedBoardAngleBind() throws Exception {
        // first: angle third ort y, board third ort z; second: bind ort x, angle third ort y
        String drawing="2 1 0 0 0 0 2 2 2 "+ANGLE+" 1 1 1 2 1 1 1 1 2 1 2 1 "
                +BOARD+" 1 1 1 2 1 1 1 2 1 1 1 2\n"
                +"2 1 0 8 8 8 10 10 10 "+BIND+" 9 9 9 10 9 9 "+ANGLE+" 9 9 9 10 9 9 9 9 10 9 10 9\n";
        run(ini(1,100,false,true),drawing,OK);
        // Object 0 moves along its board z ort although its angle data comes first in the line,
        // and object 1 along its angle y ort although its bind data comes first, so the lookup
        // order is fixed, not taken from the data's order.
        assertMin(0,0,0,-4);
        assertMin(1,8,12,8);
    }
    @Test
    void coordSystemOrts(){
        // Twelve numbers: the base point, then three points whose differences from the base,
        // normalized, are the orts; e.g. (1,5,1)-(1,1,1)=(0,4,0) gives (0,1,0).
        CS_3d cs3=new CS_3d(new double[]{1,1,1, 3,1,1, 1,5,1, 1,1,0});
        assertArrayEquals(new double[]{1,1,1},cs3.getBase().vect);
        assertArrayEquals(new double[]{0,1,0},cs3.getOrt(1).vect);
        assertArrayEquals(new double[]{0,0,-1},cs3.getOrts()[2].vect);
        // Indexes 3 and -1, past either end of the three orts, give null.
        assertNull(cs3.getOrt(3));
        assertNull(cs3.getOrt(-1));
        CS_1d cs1=new CS_1d(new double[]{1,1,1, 4,5,1});
        assertArrayEquals(new double[]{1,1,1},cs1.getBase().vect);
        // One ort from base and one point: (4,5,1)-(1,1,1)=(3,4,0), length 5, gives (0.6,0.8,0).
        assertArrayEquals(new double[]{0.6,0.8,0},cs1.getOrt(2).vect,1e-9);
        // Indexes 2 and 7 both give this single ort, the same object as getOrts()[0].
        assertSame(cs1.getOrts()[0],cs1.getOrt(7));
    }
}
