/*
 * Pushes surfaces and solids outward from their shared center. bcadmain stores the context in
 * ctxt, which the other methods read. It then runs the dialog, fetches and filters the objects,
 * and translates each one separately by the vector that getOffset builds.
 */

public class ObjectExplode extends bCAD {
    public static final String __board_AxisDataGUID="{FD4D56D1-B9D0-11d3-8799-0020A9005259}";
    public static final String __bind_AxisDataGUID="{7C0259C0-E5D2-11d3-87FF-0020A9005259}";
    public static final String __angle_AxisDataGUID="{5425E4E0-56FC-11d4-8AD7-0000E8DC4855}";
    /**
     * Scatter factor, equal to the slider value over 100. With 1.5, an object whose bound midpoint
     * lies 4 units from the shared center moves 6 units further out.
     */
    public double tnt=1;
    public int type=1;
    private long ctxt=-1;
    public boolean saveOriginal=true;
    public boolean motionType=true;
    /**
     * Returns the passing elements in input order. ctxt must already hold the context.
     */
    public int[] filterSelectedObjects(int[] elements){
        BAObjectSelector ibas=new BAObjectSelector();
        int o_type=-1;
        for(int j=0;j<elements.length;j++){
            o_type=bCAD.getObjectType(ctxt,elements[j]);
            // keep surfaces (2) and solids (0x10000000)
            if (o_type==2 || o_type==268435456)
                ibas.addElement(elements[j]);
        };
        return ibas.getElements();
    }
    /**
     * Midpoint of the combined bound of objects: min (0,0,0) and max (2,4,6) give (1,2,3).
     */
    public CVector getCenter(long _ctxt, int[] objects){
        CVector[] minmax={new CVector(),new CVector()};
        bCAD.getObjectBound(_ctxt,objects,minmax[0].vect,minmax[1].vect,false);
        CVector c=new CVector(minmax[0]);
        c.Add(minmax[1]);
        c.Mult(0.5);
        return c;
    }

    public long getVersion(){return 0x19981119;}
    public boolean getSets(){
        ObjectExplodeDialog d=new ObjectExplodeDialog();
        d.showDialog();
        if (!d.isOK()) return false;
        tnt=d.getTNT()/100;
        type=d.getImportType();
        saveOriginal=d.getSaveOriginal();
        motionType=d.getMotionType();
        return true;
    }
    /**
     * Only obj[0] is examined. res[0] stays all zeros, and res[1] receives the move vector.
     */
    public double[][] getOffset(int[] obj,CVector center){
        CoordSystem cs=null;
        double[][] res=new double[2][3];
        // With axis data and motionType set, the move runs along ort 2 (the single ort for CS_1d).
        // Its length is the projection of base minus center onto that ort, times tnt.
        if ((cs=getCS(obj[0]))!=null && motionType){
            CVector _offset=new CVector(cs.getOrt(2));
            double dist=CVector.Subtract(cs.getBase(),center).MultScalar(_offset);
            _offset.Mult(dist*tnt);
            res[1]=_offset.vect;
            return res;
        }
        // Otherwise the move is the object's own bound midpoint minus the shared center, times
        // tnt.
        CVector _offset=getCenter(ctxt,obj);
        _offset.Subtract(center);
        _offset.Mult(tnt);
        res[1]=_offset.vect;
        return res;
    }
    public void bcadmain(long context){
        int objects[]=null;
        ctxt=context;
        if (!getSets()) return;
        switch (type){
            case 1: objects=bCAD.getAllObjects(ctxt); break;
            case 2: objects=bCAD.getVisibleObjects(ctxt); break;
            case 3: objects=bCAD.getSelectedObjects(ctxt); break;
        }
        // A type outside 1 to 3 leaves objects null and ends the run.
        if (objects==null) return;
        objects=filterSelectedObjects(objects);
        CVector center=getCenter(context,objects);
        int[] oId={-1};
        for (int i=0;i<objects.length;i++){
            oId[0]=objects[i];
            double[][] mtrx=getOffset(oId,center);
            bCAD.translate(ctxt,oId,saveOriginal,mtrx[0],mtrx[1]);
        }
    }
    /**
     * Tries the board, angle and bind GUIDs in that order. The first one with vertices wins, and
     * none gives null.
     */
    public CoordSystem getCS(int id){
        double[] _axis;
        if ((_axis=bCAD.getObjectVertices(ctxt,id,__board_AxisDataGUID))!=null)
            return new CS_3d(_axis);
        if ((_axis=bCAD.getObjectVertices(ctxt,id,__angle_AxisDataGUID))!=null)
            return new CS_3d(_axis);
        if ((_axis=bCAD.getObjectVertices(ctxt,id,__bind_AxisDataGUID))!=null)
            return new CS_1d(_axis);

        return null;
    }
}
