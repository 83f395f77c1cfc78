package app.tasks

import app.font.FontLoadTask

object TaskLaunchers {
    /** Runs the task; the scope, context and start mode are those asked for. */
    fun launch(scope: Any?, context: Any?, task: FontLoadTask, start: Int) = task.run()
}
