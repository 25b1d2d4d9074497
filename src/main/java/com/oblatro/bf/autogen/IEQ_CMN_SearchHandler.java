package com.oblatro.bf.autogen;

import bf.com.oblatro.bankfusion.attributes.UserDefinedFields;

import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;
import com.trapedza.bankfusion.servercommon.steps.refimpl.Processable;

/**
 * Step contract for a search handler: the IN_ and OUT_ constants are the map keys under which the
 * fields appear in getInDataMap and getOutDataMap.
 */
public interface IEQ_CMN_SearchHandler extends Processable {
	/**
	 * These strings are the map keys. Changing a value changes both data maps, so lookups by the
	 * old string stop finding the field.
	 */
	public final static String IN_SearchData = "SearchData";
	public final static String IN_SearchHeader = "SearchHeader";
	public final static String OUT_OutputSearchHeader = "OutputSearchHeader";
	public final static String OUT_OutputSearchData = "OutputSearchData";

	public void process(BankFusionEnvironment env) throws BankFusionException;

	public Object getF_IN_SearchData();

	public void setF_IN_SearchData(Object searchData);

	public bf.com.oblatro.eqf.types.header.SearchRqHeader getF_IN_SearchHeader();

	public void setF_IN_SearchHeader(bf.com.oblatro.eqf.types.header.SearchRqHeader searchHeader);

	/**
	 * Input fields under the IN_ keys. The test shows they are the same objects the getters
	 * return.
	 */
	public java.util.Map getInDataMap();

	public Object getF_OUT_OutputSearchData();

	public void setF_OUT_OutputSearchData(Object outputSearchData);

	/**
	 * Keeps the user-defined fields of one business object for the output map.
	 */
	public void setUDFData(String boName, UserDefinedFields fields);

	public bf.com.oblatro.eqf.types.header.SearchRsHeader getF_OUT_OutputSearchHeader();

	public void setF_OUT_OutputSearchHeader(
			bf.com.oblatro.eqf.types.header.SearchRsHeader outputSearchHeader);

	/**
	 * Output fields under the OUT_ keys, plus UDF_STATE_DATA always and UDF_BONAMES once
	 * setUDFData has been called.
	 */
	public java.util.Map getOutDataMap();
}
