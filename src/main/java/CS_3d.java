/**
 * A frame built from four points in v, at offsets 0, 3, 6 and 9. The first point is the base, and
 * the other three become unit directions from it, in order.
 */
class CS_3d extends CoordSystem {
    public static final int __x=0;
    public static final int __y=1;
    public static final int __z=2;
    private CVector[] orts=new CVector[3];
    public CS_3d(double[] v){
        super(4);
        for (int i=0;i<4;i++){
            axis[i]=new CVector(v,i*3);
            if (i!= __x){
                // This works in place, so axis entries 1 to 3 and orts hold the same direction
                // objects.
                axis[i].Subtract(axis[__x]);
                axis[i].Normalize();
                orts[i-1]=axis[i];
            }
        };
    }
    public CVector[] getOrts(){return orts;}
    public CVector getBase(){return axis[__x];}
    public CVector getOrt(int i){
        if (i<0 || i>2) return null;
        return orts[i];
    }
}
