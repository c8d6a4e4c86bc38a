// Stand-in for NeoForge's ICondition: a load condition (the stand-in writes none).
package net.neoforged.neoforge.common.conditions;

public interface ICondition { }
