/*
 * Stands in for WFC's com.ms.wfc.ui.TrackBar, on a Swing JSlider that starts at 0 in the range 0
 * to 10. The value-changed handler runs on every change, by the user or by code.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JSlider;

public class TrackBar extends Control {
    public TrackBar(){
        super(new JSlider(0,10,0));
        // Lets a control that the slider's bounds overlap show through.
        peer.setOpaque(false);
    }
    public void setMaximum(int maximum){ ((JSlider)peer).setMaximum(maximum); }
    public void setTickStyle(int style){ ((JSlider)peer).setPaintTicks(style!=0); }
    public void setAutoSize(boolean autoSize){}
    public int getValue(){ return ((JSlider)peer).getValue(); }
    public void setValue(int value){ ((JSlider)peer).setValue(value); }
    public void addOnValueChanged(EventHandler handler){
        ((JSlider)peer).addChangeListener(e->handler.invoke(this,new Event()));
    }
}
