/*
 * Callback that receives a TaskResult and the typed output of a task.
 */
package es.valsatra.smartcardoperationslibrary.tasks.listeners;

import es.valsatra.smartcardoperationslibrary.data.models.TaskResult;

public interface TaskListener<O> {
        void onComplete(TaskResult taskResult, O result);
}
