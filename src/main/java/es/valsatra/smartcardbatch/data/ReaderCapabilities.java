/*
 * Describes a reader with three Boolean flags, set through the constructor or setters, and is
 * Serializable so instances can be written out and read back.
 */
package es.valsatra.smartcardbatch.data;

import java.io.Serializable;

public class ReaderCapabilities implements Serializable {
    /**
     * Pinned explicitly so the serialization id does not depend on the computed default.
     */
    private static final long serialVersionUID = 1959030886185214797L;

    public ReaderCapabilities(){}
    public ReaderCapabilities(Boolean isRemote,Boolean canExecuteCommandBatches,Boolean autoGetResponse)
    {
        this._isRemote=isRemote;
        this._canExecuteCommandBatches=canExecuteCommandBatches;
        this._autoGetResponse=autoGetResponse;
    }
    /**
     * Boxed Booleans stay null until set, so unboxing an unset flag in a condition throws
     * NullPointerException.
     */
    private Boolean _isRemote;
    private Boolean _canExecuteCommandBatches;
    private Boolean _autoGetResponse;

    public Boolean getAutoGetResponse()
    {
        return _autoGetResponse;
    }

    public Boolean getCanExecuteCommandBatches()
    {
        return _canExecuteCommandBatches;
    }

    public Boolean getIsRemote()
    {
        return  _isRemote;
    }

    public void setAutoGetResponse(Boolean autoGetResponse){
        _autoGetResponse = autoGetResponse;
    }
    public void setCanExecuteCommandBatches(Boolean canExecuteCommandBatches){
        _canExecuteCommandBatches = canExecuteCommandBatches;
    }
    public void setIsRemote(Boolean isRemote){
        _isRemote = isRemote;
    }
}
