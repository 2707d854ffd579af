/*
 * Stands in for bCAD's SDK BookWormException: a registration or group error of a BookWorm.
 */
public class BookWormException extends Exception {
    public BookWormException(String message){ super(message); }
    public void displayError(){ System.err.println(getMessage()); }
}
