/**
 * Subclasses size axis through this constructor, then fill it and expose their base and orts.
 */
abstract class CoordSystem {
    protected CVector[] axis;
    protected CoordSystem(int nAxis){
        axis=new CVector[nAxis];
    }
    abstract public CVector[] getOrts();
    abstract public CVector getBase();
    abstract public CVector getOrt(int i);
}
