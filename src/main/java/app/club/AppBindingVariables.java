package app.club;

/**
 * The club module's binding variable ids (its BR): besides _all, its layouts bind one variable,
 * "data" (the module mapper's InnerBrLookup), which the bindings name after what it holds.
 */
public final class AppBindingVariables {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int activityCourseInfo = data;
    public static final int comment = data;
    public static final int item = data;
    public static final int keyValue = data;
    public static final int task = data;
    public static final int user = data;
    public static final int variable = data;

    private AppBindingVariables() {
    }
}
