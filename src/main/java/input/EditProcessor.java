package input;

import java.util.List;

import app.dispatch.SwitchLambda;
import app.input.EditCommand;
import app.input.EditCommandPrinter;

/** Applies batches of edit commands to a buffer; value is the result of the last batch. */
public final class EditProcessor implements EditCommandPrinter {
    public EditValue value;
    public EditBuffer buffer;

    /**
     * Applies each command in order and returns the new value. When a command fails, the batch
     * fails with a message listing every command of it, the failing one marked.
     */
    public EditValue apply(List commands) {
        EditCommand current = null;
        try {
            for (Object command : commands) {
                current = (EditCommand) command;
                current.applyTo(buffer);
            }
        } catch (RuntimeException e) {
            StringBuilder message = new StringBuilder("Error while applying EditCommand batch to buffer (length=" + buffer.length()
                    + ", selection=" + buffer.selectionStart + ".." + buffer.selectionEnd + "):");
            SwitchLambda line = new SwitchLambda(4, current, this);
            for (Object command : commands) message.append('\n').append(line.invoke(command));
            throw new RuntimeException(message.toString(), e);
        }
        value = buffer.toValue();
        return value;
    }
}
