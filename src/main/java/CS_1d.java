/**
 * A frame built from two points in v, at offsets 0 and 3. The first point is the base, and the
 * unit direction toward the second is its only ort.
 */
class CS_1d extends CoordSystem {
    private CVector[] orts=new CVector[1];
    public CS_1d(double[] v){
        super(2);
        for (int i=0;i<2;i++)
            axis[i]=new CVector(v,i*3);
        orts[0]=CVector.Subtract(axis[1],axis[0]);
        orts[0].Normalize();
    }
    public CVector[] getOrts(){return orts;}
    public CVector getBase(){return axis[0];}
    /**
     * Any i, even out of range, returns the single ort.
     */
    public CVector getOrt(int i){return orts[0];}
}
