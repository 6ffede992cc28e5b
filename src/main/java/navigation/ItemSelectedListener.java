/*
 * A type without methods that MenuPageActivity implements.
 */
package navigation;

public interface ItemSelectedListener {
}
