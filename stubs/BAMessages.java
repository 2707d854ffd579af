/*
 * Stands in for bCAD's SDK BAMessages: the base of a plug-in's message id interface.
 */
public interface BAMessages {
}
