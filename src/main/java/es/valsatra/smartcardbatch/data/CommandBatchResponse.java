/*
 * Carries the responses to a batch as a list, with a session string and sequence number alongside.
 */
package es.valsatra.smartcardbatch.data;

import java.util.List;

public class CommandBatchResponse {
    public CommandBatchResponse(){}
    public CommandBatchResponse(List<CommandResponse> responseList, int sequenceId)
    {
        this.responseList=responseList;
        this._sequenceId=sequenceId;
    }
    /**
     * Leaves the sequence number at 0 and the session null until the setters are called.
     */
    public CommandBatchResponse(List<CommandResponse> responseList)
    {
        this.responseList=responseList;
    }
    /**
     * CommandGroup reads this list with the same indices it uses on the command list, so entries
     * must keep command order.
     */
    private List<CommandResponse> responseList;
    private String _session;
    private int _sequenceId;
    public List<CommandResponse> getResponseList() {
        return responseList;
    }
    public int getSequenceId()
    {
        return _sequenceId;
    }
    public String getSession(){ return _session; }

    public void setResponseList(List<CommandResponse> responeList) {
        this.responseList = responeList;
    }
    public void setSequenceId(int sequenceId){ this._sequenceId = sequenceId; }
    public void setSession(String session) {this._session=session; }
}
