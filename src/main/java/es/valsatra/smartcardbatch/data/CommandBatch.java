/*
 * Collects commands into one ordered list, tagged with a session string and a sequence number. It
 * hands out CommandGroup records that remember where each appended sublist sits in that list.
 */
package es.valsatra.smartcardbatch.data;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class CommandBatch {
    private String _session;
    private int _sequenceId;
    /**
     * Wraps the array without copying it, pairs it with the pattern ".*", and returns a batch with
     * a null session and sequence 0.
     */
    public static CommandBatch singleComand(byte[]commandBytes)
    {
        Command command=new Command(ByteBuffer.wrap(commandBytes),".*");
        List<Command> commandList=new ArrayList<>();
        commandList.add(command);
        return new CommandBatch(null,0,commandList);
    }

    public CommandBatch(){
        this._commandList = new ArrayList<>();
    }
    public CommandBatch(String session, int sequenceId, List<Command> commandList)
    {
        _session=session;
        _sequenceId=sequenceId;
        _commandList=commandList;
    }

    /**
     * Records the current list size as the start index before appending. A batch holding 3
     * commands that is given 2 more yields a group starting at 3 with 2 commands.
     */
    public CommandGroup addCommandList(List<Command> commandList)
    {
        CommandGroup commandGroup=new CommandGroup();
        commandGroup.setBatchStartIndex(this._commandList.size());
        commandGroup.setNumberOfCommands(commandList.size());
        this._commandList.addAll(commandList);
        return commandGroup;
    }
    private List<Command> _commandList;
    public List<Command> getCommandList()
    {
        return _commandList;
    }
    public int getSequenceId()
    {
        return _sequenceId;
    }
    public String getSession()
    {
        return _session;
    }

    public void setCommandList(List<Command> commandList){
        _commandList = commandList;
    }
    public void setSequenceId(int sequenceId){
        _sequenceId = sequenceId;
    }
    public void setSession(String session){
        _session = session;
    }
}
