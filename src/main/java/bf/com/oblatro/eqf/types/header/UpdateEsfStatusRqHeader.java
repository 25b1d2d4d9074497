package bf.com.oblatro.eqf.types.header;

/**
 * Request header of an ESF status update. It has no fields yet.
 */
public class UpdateEsfStatusRqHeader {
}
