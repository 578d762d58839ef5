/*
 * Bundles a command batch, its response and the session it ran under into one holder with plain
 * getters and setters; nothing links or checks the three fields against each other.
 */
package es.valsatra.smartcardbatch.data;

public class CommandBatchExecution {
    private CommandBatch commandBatch;
    private CommandBatchResponse commandBatchResponse;
    /**
     * Declared with the raw type, so the card info type parameter is not tracked here.
     */
    private SmartcardBatchSession session;

    public CommandBatch getCommandBatch() {
        return commandBatch;
    }

    public CommandBatchResponse getCommandBatchResponse() {
        return commandBatchResponse;
    }

    public SmartcardBatchSession getSession() {
        return session;
    }

    public void setCommandBatch(CommandBatch commandBatch) {
        this.commandBatch = commandBatch;
    }

    public void setCommandBatchResponse(CommandBatchResponse commandBatchResponse) {
        this.commandBatchResponse = commandBatchResponse;
    }

    public void setSession(SmartcardBatchSession session) {
        this.session = session;
    }
}
