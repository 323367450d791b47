/*
 * Declares an empty class with no members.
 */
package resource;

public class Resource {
}
