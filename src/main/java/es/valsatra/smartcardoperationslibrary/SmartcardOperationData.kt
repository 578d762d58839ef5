package es.valsatra.smartcardoperationslibrary

/**
 * Models the two shapes a smartcard operation result can take: a batch of commands to run on the
 * card, tagged with a session and sequence number, or the outcome of executed operations with
 * status codes and card content. toSmartcardOperationData builds one of them from the proto's
 * result case, and toCommandBatch turns a batch into the batch library's form. Both classes define
 * value equality by hand.
 */
sealed class SmartcardOperationData {
    class CommandBatchData(
        val session: String,
        val sequenceId: Int,
        val commandList: List<OperationCommand>
    ) : SmartcardOperationData() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An is check would also accept a subclass, unlike the javaClass checks in the other
            // classes, but Kotlin classes are final by default, so only exact instances pass.
            if (other !is CommandBatchData) return false

            if (session != other.session) return false
            if (sequenceId != other.sequenceId) return false
            // List equality compares elements in order with OperationCommand.equals, so batches
            // with identical command bytes and regexes are equal.
            if (commandList != other.commandList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = session.hashCode()
            result = 31 * result + sequenceId.hashCode()
            result = 31 * result + commandList.hashCode()
            return result
        }

        override fun toString(): String {
            return "CommandBatch(session=$session, sequenceId=$sequenceId, commandList=$commandList)"
        }
    }

    class OperationExecutionResult(
        val statusDeprecated: Int,
        val executedOperationsIds: List<String>,
        val cardContent: ByteArray,
        val subStatus: Int,
        val status: Int
    ) : SmartcardOperationData() {
         override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OperationExecutionResult) return false

            if (statusDeprecated != other.statusDeprecated) return false
            if (executedOperationsIds != other.executedOperationsIds) return false
            // cardContent is compared by content, while executedOperationsIds uses ordered list
            // equality.
            if (!cardContent.contentEquals(other.cardContent)) return false
            if (subStatus != other.subStatus) return false
            if (status != other.status) return false

            return true
        }
        override fun hashCode(): Int {
            var result = statusDeprecated
            result = 31 * result + executedOperationsIds.hashCode()
            result = 31 * result + cardContent.contentHashCode()
            result = 31 * result + subStatus
            result = 31 * result + status
            return result
        }

        override fun toString(): String {
            return "OperationExecutionResult(statusDeprecated=$statusDeprecated, executedOperationsIds=$executedOperationsIds, cardContent=${cardContent.contentToString()}, subStatus=$subStatus, status=$status)"
        }
    }

}
