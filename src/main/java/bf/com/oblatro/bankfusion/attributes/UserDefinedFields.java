package bf.com.oblatro.bankfusion.attributes;

/**
 * User-defined fields of a business object, as a search step hands them on through setUDFData.
 */
public class UserDefinedFields {
}
