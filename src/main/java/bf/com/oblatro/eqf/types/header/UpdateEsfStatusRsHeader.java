package bf.com.oblatro.eqf.types.header;

/**
 * Response header of an ESF status update. It has no fields yet.
 */
public class UpdateEsfStatusRsHeader {
}
