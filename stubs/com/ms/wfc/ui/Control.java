/*
 * Stands in for WFC's com.ms.wfc.ui.Control on Swing: each control wraps a Swing component, placed
 * at its own location and size. The small font lets every caption fit the sizes that the form
 * designer gave.
 */
package com.ms.wfc.ui;

import java.awt.Font;
import java.awt.Insets;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class Control {
    private static final Font FONT=new Font(Font.DIALOG,Font.PLAIN,9);
    final JComponent peer;
    int tabIndex;
    Control(JComponent peer){
        this.peer=peer;
        peer.setFont(FONT);
        if (peer instanceof AbstractButton b) b.setMargin(new Insets(0,0,0,0));
    }
    public void setLocation(Point p){ peer.setLocation(p.x,p.y); }
    public void setSize(Point p){ peer.setSize(p.x,p.y); }
    public void setTabIndex(int index){ tabIndex=index; }
    public void setTabStop(boolean tabStop){ peer.setFocusable(tabStop); }
    public void setText(String text){
        if (peer instanceof AbstractButton b) b.setText(text);
        else if (peer instanceof JLabel l) l.setText(text);
    }
}
