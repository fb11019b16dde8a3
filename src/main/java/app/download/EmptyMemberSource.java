/*
 * Implements MemberSource2, which declares no methods, with an empty body.
 */
package app.download;

public class EmptyMemberSource implements MemberSource2 {

}
