/*
 * Stands in for bCAD's SDK CVector: a 3D vector over vect. The static Subtract gives a new vector;
 * the other operations change this one.
 */
public class CVector {
    public double[] vect=new double[3];
    public CVector(){}
    public CVector(double[] v, int offset){ System.arraycopy(v,offset,vect,0,3); }
    public CVector(CVector v){ this(v.vect,0); }
    public static CVector Subtract(CVector a, CVector b){
        CVector r=new CVector(a);
        r.Subtract(b);
        return r;
    }
    public void Subtract(CVector v){ for (int i=0;i<3;i++) vect[i]-=v.vect[i]; }
    public void Add(CVector v){ for (int i=0;i<3;i++) vect[i]+=v.vect[i]; }
    public void Mult(double k){ for (int i=0;i<3;i++) vect[i]*=k; }
    public double MultScalar(CVector v){
        double s=0;
        for (int i=0;i<3;i++) s+=vect[i]*v.vect[i];
        return s;
    }
    public void Normalize(){ Mult(1/Math.sqrt(MultScalar(this))); }
}
