// Stands in for tasks.UpdateTask, a renamed Compose lambda internal selected by its kind.
package tasks;

public class UpdateTask {
    public UpdateTask(int kind, Object target) {
    }
}
