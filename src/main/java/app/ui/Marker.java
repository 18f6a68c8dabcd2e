/*
 * Empty class with no fields or methods; Download uses it as a type.
 */
package app.ui;

public class Marker {

}
