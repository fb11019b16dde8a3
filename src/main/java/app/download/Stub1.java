/*
 * Empty class that declares no fields or methods of its own.
 */
package app.download;

public class Stub1 {
}
