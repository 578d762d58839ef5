package es.valsatra.smartcardreader;

import es.valsatra.smartcardbatch.data.Command;
import es.valsatra.smartcardbatch.data.CommandBatch;
import es.valsatra.smartcardbatch.data.CommandResponse;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatchCommandExecutor {
    private CardProxy proxy;
    /**
     * Static, so every executor shares one value.
     */
    private static Boolean resultFlag = true;

    public BatchCommandExecutor(CardProxy proxy) {
        if (proxy == null) {
            throw new IllegalArgumentException("ISmartcardProxy param for BatchSmartcardExecutor cannot be null");
        }
        this.proxy = proxy;
    }

    public List<CommandResponse> executeBatch(CommandBatch batch, boolean resolveGetResponses) throws ReaderException {
        List<CommandResponse> batchCommandResponseList = new ArrayList<>();
        // A null batch yields null rather than an empty list; a null command list or null entry
        // throws IllegalArgumentException.
        if (batch == null) return null;
        List<Command> batchCommandList = batch.getCommandList();
        if (batchCommandList == null) throw new IllegalArgumentException("Null batchCommandList");

        for (Command batchCommand : batchCommandList) {
            if (batchCommand == null) {
                throw new IllegalArgumentException(
                        String.format("Null batchCommand in BatchCommandlist, index: %d",
                        batchCommandList.indexOf(batchCommand)));
            }
            // A failed transceive leaves an empty response
            byte[] decryptedResponse = new byte[0];
            try {
                // array() returns the whole backing array, ignoring position and limit. A
                // ReaderException here is swallowed, and the batch goes on with an empty response.
                decryptedResponse = proxy.transceive(batchCommand.getCommandBytes().array());
            } catch (ReaderException e) {
            }

            String cmdStr = HexUtils.toHex(batchCommand.getCommandBytes().array());
            // Plain string equality; it works because toHex yields uppercase digits.
            if(cmdStr.equals("90C7000000") ) {
                resultFlag = true;
            }
            // Unlike the first exchange, a ReaderException during GET RESPONSE leaves
            // executeBatch.
            byte[] responseBytes = (resolveGetResponses) ?
                    resolveGetResponse(decryptedResponse) : decryptedResponse;

            // Added before the regex check, so a response that fails the check is the last entry.
            batchCommandResponseList.add(new CommandResponse(ByteBuffer.wrap(responseBytes)));

            // If the response doesn't match regex, break out of loop and return
            if (!HexUtils.toHex(responseBytes).matches(batchCommand.getResponseRegex())) break;
        }

        return batchCommandResponseList;
    }

    /**
     * Joins chained parts, dropping each 61XX status word and keeping the final status. E.g. [D1
     * D2 61 03] then [E1 E2 E3 90 00] gives [D1 D2 E1 E2 E3 90 00].
     */
    public byte[] resolveGetResponse(byte[] bytes)
            throws ReaderException {
        // Return if there are no status bytes
        if (bytes.length < 2) return bytes;
        // If return code not SW_BYTES_REMAINING_00 (0x61) (in last byte) then return
        if (bytes[(bytes.length - 2)] != 0x61) return bytes;
        // GET RESPONSE for the number of remaining bytes given in the last byte
        byte getResponseCommand[] = {0x00, (byte) 0xC0, 0x00, 0x00, bytes[(bytes.length - 1)]};
        // Resolve further chained responses recursively
        byte[] remaining = resolveGetResponse(proxy.transceive(getResponseCommand));
        // Return everything but SW_BYTES_REMAINING_XX
        int lastIndex = bytes.length - 2;
        // copyOf cuts off the status word and zero-fills the tail, which arraycopy then
        // overwrites.
        bytes = Arrays.copyOf(bytes, lastIndex + remaining.length);
        System.arraycopy(remaining, 0, bytes, lastIndex, remaining.length);

        return bytes;
    }
}
