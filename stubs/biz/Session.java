// Stand-in for a stats SDK's business session.
package biz;

public class Session {
    public final BizContext bizContext;

    public Session(BizContext bizContext) {
        this.bizContext = bizContext;
    }
}
