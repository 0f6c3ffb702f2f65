/*
 * Indexes every Spring bean that implements IBillCombiner or IBillMerger by its functionName, so
 * callers can find an algorithm by name. Both maps are filled once in the constructor and only
 * read afterwards. If two beans share a functionName, the one put later replaces the earlier one.
 * A bean that implements only IBillRemoteMerger is not indexed, because that interface does not
 * extend IBillMerger.
 */
package com.calnelor.receipt.merge;

import com.calnelor.receipt.dto.merge.AbstractCombineConfig;
import com.calnelor.receipt.dto.merge.AbstractMergeConfig;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class AlgoRegister {

    Map<String, IBillCombiner<? extends AbstractCombineConfig>> combinerMap = new HashMap<>();
    Map<String, IBillMerger<? extends AbstractMergeConfig>> mergerMap = new HashMap<>();

    public AlgoRegister(ApplicationContext applicationContext) {

        // getBeansOfType takes a raw Class, hence the raw map types.
        Map<String, IBillCombiner> iBillCombinerMap = applicationContext.getBeansOfType(IBillCombiner.class);
        Map<String, IBillMerger> iBillMergerMap = applicationContext.getBeansOfType(IBillMerger.class);

        for (Map.Entry<String, IBillCombiner> entry : iBillCombinerMap.entrySet()) {
            IBillCombiner combiner = entry.getValue();
            combinerMap.put(combiner.functionName(), combiner);
        }

        for (Map.Entry<String, IBillMerger> entry : iBillMergerMap.entrySet()) {
            IBillMerger merger = entry.getValue();
            mergerMap.put(merger.functionName(), merger);
        }
    }

    public IBillCombiner<? extends AbstractCombineConfig> getCombiner(String functionName) {
        return combinerMap.get(functionName);
    }

    /**
     * Returns null when no merger is registered under the name.
     */
    public IBillMerger<? extends AbstractMergeConfig> getMerger(String functionName) {
        return mergerMap.get(functionName);
    }
}
