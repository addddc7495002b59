// Stand-in for the default object that ObjectConstructor.construct() builds.
package data;

public class DefaultObject {
}
