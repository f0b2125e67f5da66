// Stands in for a renamed AndroidX/Kotlin internal that only the recovered framework copies in ChineseNumberFormatter use.
package flowinternal;

public class CombineRunner {
    public CombineRunner(flows.ValueFlow[] sources, flows.CombineTransform step, flows.ValueCollector collector, Object continuation) {}
}
