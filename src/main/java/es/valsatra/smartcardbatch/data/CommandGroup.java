/*
 * Marks a contiguous run of commands inside a batch by start index and count, and uses that same
 * range to cut matching sublists out of a batch or its response list.
 */
package es.valsatra.smartcardbatch.data;

import java.util.ArrayList;
import java.util.List;

public class CommandGroup {
    public CommandGroup(){}

    private int _batchStartIndex;
    private int _numberOfCommands;
    public int getBatchStartIndex()
    {
        return _batchStartIndex;
    }
    public void setBatchStartIndex(int startIndex){
        _batchStartIndex = startIndex;
    }
    public void setNumberOfCommands(int numberOfCommands){ _numberOfCommands = numberOfCommands;}
    /**
     * Copies positions start through start+count-1, so start 3 and count 2 yields elements 3 and
     * 4. A count of 0 gives an empty list, and a range past the end throws
     * IndexOutOfBoundsException.
     */
    public List<Command> getCommandListFromBatch(CommandBatch commandBatch)
    {
        List<Command> commandList=new ArrayList<>();
        for(int i=_batchStartIndex;i<_batchStartIndex+_numberOfCommands;i++)
        {
            commandList.add(commandBatch.getCommandList().get(i));
        }
        return commandList;
    }

    public List<CommandResponse> getCommandResponseListFromBatch(CommandBatchResponse commandBatchResponse)
    {
        List<CommandResponse> commandResponseList =new ArrayList<>();
        for(int i = _batchStartIndex; i< _batchStartIndex +_numberOfCommands; i++)
        {
            commandResponseList.add(commandBatchResponse.getResponseList().get(i));
        }
        return commandResponseList;
    }

    public int getNumberOfCommands()
    {
        return _numberOfCommands;
    }
}
