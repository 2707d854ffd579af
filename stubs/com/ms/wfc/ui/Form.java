/*
 * Stands in for WFC's com.ms.wfc.ui.Form as a modal Swing dialog. Controls keep their own bounds,
 * take focus in tab index order, and its radio buttons form one exclusive group. Enter presses
 * the accept button and Escape the cancel button.
 */
package com.ms.wfc.ui;

import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class Form {
    private final JDialog dialog=new JDialog((Frame)null,true);
    public Form(){
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.getContentPane().setLayout(null);
        dialog.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
    }
    public void setText(String text){ dialog.setTitle(text); }
    public void setClientSize(Point size){
        dialog.getContentPane().setPreferredSize(new Dimension(size.x,size.y));
    }
    public void setNewControls(Control[] controls){
        ButtonGroup radios=new ButtonGroup();
        Control[] ordered=controls.clone();
        Arrays.sort(ordered,Comparator.comparingInt(c->c.tabIndex));
        for (Control c:ordered){
            dialog.getContentPane().add(c.peer);
            if (c.peer instanceof JRadioButton r) radios.add(r);
        }
    }
    public void setAcceptButton(Button button){
        dialog.getRootPane().setDefaultButton((JButton)button.peer);
    }
    public void setCancelButton(Button button){
        dialog.getRootPane().registerKeyboardAction(e->((JButton)button.peer).doClick(),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
    /**
     * Only the sizable styles, 4 and 6, let the user resize the window.
     */
    public void setBorderStyle(int style){ dialog.setResizable(style==4 || style==6); }
    public void setAutoScaleBaseSize(Point size){}
    public void setMaximizeBox(boolean box){}
    public void setMinimizeBox(boolean box){}
    /**
     * Returns when the dialog closes.
     */
    public void showDialog(){
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }
    public void close(){ dispose(); }
    public void dispose(){ dialog.dispose(); }
}
