/*
 * User actions on the goal list screen; each is a stateless singleton, so handlers match them by
 * type.
 */
package app.goal.list;

public abstract class GoalListAction {

    public static final class CreateGoal extends GoalListAction {
        public static final CreateGoal INSTANCE = new CreateGoal();
    }

    public static final class ShowFilterMenu extends GoalListAction {
        public static final ShowFilterMenu INSTANCE = new ShowFilterMenu();
    }

}
