package com.oblatro.bf.autogen;

import bf.com.oblatro.eqf.types.header.ServiceRqHeader;
import bf.com.oblatro.eqf.types.header.ServiceRsHeader;

import com.trapedza.bankfusion.core.BankFusionException;
import com.trapedza.bankfusion.servercommon.commands.BankFusionEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract service handler that holds the service request and response of a step. The request
 * header is completed when the step runs, not here.
 */

public abstract class AbstractEQ_CMN_ServiceHandler implements IEQ_CMN_ServiceHandler {

    // input field declarations

    private java.lang.Object f_IN_ServiceData = new String();

    /**
     * Starts as a header with every field null, including rqHeader and uiControlRq, so readers
     * must check those for null.
     */
    private bf.com.oblatro.eqf.types.header.ServiceRqHeader f_IN_ServiceHeader = new ServiceRqHeader();

    // output field declarations

    private java.lang.Object f_OUT_OutputServiceData = new String();

    /**
     * Likewise starts with every field null, including rsHeader. Reading its status unchecked
     * throws.
     */
    private bf.com.oblatro.eqf.types.header.ServiceRsHeader f_OUT_OutputServiceHeader = new ServiceRsHeader();

    /**
     * The environment argument is ignored. This behaves exactly like the no-argument constructor.
     */
    public AbstractEQ_CMN_ServiceHandler(BankFusionEnvironment env) {
        this();
    }

    public AbstractEQ_CMN_ServiceHandler() {
    }

    /**
     * Does nothing in this class. The service work comes from a subclass.
     */
    public void process(BankFusionEnvironment env) throws BankFusionException {

    }

    public Object getF_IN_ServiceData() {
        return f_IN_ServiceData;
    }

    /**
     * Accepts null. The in map then holds null under this key.
     */
    public void setF_IN_ServiceData(Object serviceData) {

        this.f_IN_ServiceData = serviceData;
    }

    public ServiceRqHeader getF_IN_ServiceHeader() {
        return f_IN_ServiceHeader;
    }

    public void setF_IN_ServiceHeader(ServiceRqHeader serviceHeader) {

        this.f_IN_ServiceHeader = serviceHeader;
    }

    //
    // Method for retrieving all input data passed into the Handler
    //
    public Map getInDataMap() {

        // A new map on each call. It holds the field objects themselves, not copies, but replacing
        // an entry in the map does not change the field.
        Map dataInMap = new HashMap();

        dataInMap.put(IN_ServiceData, f_IN_ServiceData);
        dataInMap.put(IN_ServiceHeader, f_IN_ServiceHeader);

        return dataInMap;
    }

    public ServiceRsHeader getF_OUT_OutputServiceHeader() {
        return f_OUT_OutputServiceHeader;
    }

    public void setF_OUT_OutputServiceHeader(ServiceRsHeader outputServiceHeader) {

        this.f_OUT_OutputServiceHeader = outputServiceHeader;
    }

    public Object getF_OUT_OutputServiceData() {
        return f_OUT_OutputServiceData;
    }

    public void setF_OUT_OutputServiceData(Object outputServiceData) {

        this.f_OUT_OutputServiceData = outputServiceData;
    }

    //
    // Method for retrieving all output data passed out of the Handler
    //
    public Map getOutDataMap() {

        // Same rule as the in map: live objects, fresh map, and entry changes do not flow back.
        Map dataOutMap = new HashMap();

        dataOutMap.put(OUT_OutputServiceHeader, f_OUT_OutputServiceHeader);
        dataOutMap.put(OUT_OutputServiceData, f_OUT_OutputServiceData);

        return dataOutMap;
    }

}
