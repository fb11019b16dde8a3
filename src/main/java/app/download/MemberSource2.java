/*
 * Interface with no methods; EmptyMemberSource is the implementation shown here.
 */
package app.download;

public interface MemberSource2 {

}
