/*
 * Holds an owner's id, which its adapter requires, plus a name and an email that may each be null.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class OwnerFragment implements Fragment.Data {
  public final String id;
  public final String name;
  public final String email;

  public OwnerFragment(String id, String name, String email) {
    this.id = id;
    this.name = name;
    this.email = email;
  }
}
