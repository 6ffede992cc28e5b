/*
 * A plain class without members, passed along as a query outcome.
 */
package results;

public class QueryResult {
}
