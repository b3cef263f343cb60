// Stand-in for a stats SDK's business context: whether its activity was created and whether that was reported.
package biz;

public class BizContext {
    public boolean activityCreated;
    public boolean notCreatedReported;
}
