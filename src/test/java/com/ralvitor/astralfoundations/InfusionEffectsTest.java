/*
 * Exercises the starfall and infusion effects on real entities: equipment changes attributes,
 * melee hits apply an element, armor reduces matching damage, and thunder drives tempest speed.
 * The helpers build players already wearing or holding the stacks, measure damage as lost health,
 * and swing an infused weapon at a fresh zombie one block along x. The level's thundering flag is
 * state that several tests switch on the level returned by TestMod.level(). The last test clears
 * ModInfusionEffects' private built flag by reflection and adds a temporary INFUSED entry,
 * removing that entry when done.
 */
package com.ralvitor.astralfoundations;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.concurrent.*;

/** Starfall speed and the infusions, run through the game bus as the mod registered them. */
class InfusionEffectsTest {
    /**
     * Id of the movement speed modifier that tempest armor adds while thundering; the tempest
     * tests look the modifier up on the attribute by this id.
     */
    private static final ResourceLocation STORM_SPEED = ResourceLocation.fromNamespaceAndPath("astralfoundations", "tempest_storm_speed");

    /**
     * Looks up an infused variant by id in ModItems.INFUSED. An unknown id fails on the null entry
     * before any stack is made.
     */
    private static ItemStack infused(String id) { return new ItemStack(ModItems.INFUSED.get(id).get()); }

    private static Player wearing(Level level, ItemStack... pieces) {
        Player player = new Player(level);
        // Each piece goes into the slot its Equipable item declares, so a stack that is not
        // Equipable fails the cast.
        for (ItemStack piece : pieces) player.setItemSlot(((Equipable) piece.getItem()).getEquipmentSlot(), piece);
        return player;
    }

    /**
     * Damage taken is read as the health lost, so armor reduction shows up as a smaller
     * difference. For example, 8 fire damage through three infernal pieces leaves a difference of
     * 2.
     */
    private static float damage(LivingEntity entity, ResourceKey<DamageType> type, float amount) {
        float before = entity.getHealth();
        entity.hurt(new DamageSource(type), amount);
        return before - entity.getHealth();
    }

    private static LivingEntity hitWith(Level level, String weapon) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, infused(weapon));
        // The zombie sits at x=1 and the attacker at the origin, so knockback away from the
        // attacker shows up as positive x velocity.
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, level);
        zombie.setPos(1, 0, 0);
        player.attack(zombie);
        return zombie;
    }

    @Test
    void starfallArmorAddsTwoHundredthsOfBaseSpeedPerPieceInfusedOnesToo() {
        Player player = wearing(TestMod.level(), new ItemStack(ModItems.STARFALL_ALLOY_HELMET.get()),
                new ItemStack(ModItems.STARFALL_ALLOY_CHESTPLATE.get()), new ItemStack(ModItems.STARFALL_ALLOY_LEGGINGS.get()),
                infused("infernal_starfall_alloy_boots"));
        // Base speed 0.1 plus 0.02 of it per starfall piece: four pieces give 0.1 + 4 × 0.002 =
        // 0.108, and the infused boots count like plain ones. A copper helmet leaves the base 0.1.
        assertEquals(0.108, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.1, wearing(player.level(), new ItemStack(ModItems.COPPER_HELMET.get())).getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void infusedWeaponsApplyTheirElementOnAMeleeHit() {
        Level level = TestMod.level();
        LivingEntity burnt = hitWith(level, "infernal_meteoric_sword");
        // Infernal sets the target burning for 80 ticks and applies no slowness.
        assertEquals(80, burnt.getRemainingFireTicks());
        assertNull(burnt.getEffect(MobEffects.MOVEMENT_SLOWDOWN));

        MobEffectInstance slow = hitWith(level, "glacial_void_steel_dagger").getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        // Glacial slowness has amplifier 1, which is level II, and lasts 60 ticks.
        assertEquals(1, slow.getAmplifier());
        assertEquals(60, slow.getDuration());

        // Tempest knockback fires only while the level is thundering. Without thunder, the zombie
        // keeps zero x velocity.
        assertEquals(0, hitWith(level, "tempest_meteoric_sword").getDeltaMovement().x());
        level.setThundering(true);
        assertTrue(hitWith(level, "tempest_meteoric_sword").getDeltaMovement().x() > 0, "pushed away from the attacker");
    }

    @Test
    void onlyADirectMeleeHitWithTheMainHandCounts() {
        Level level = TestMod.level();
        Player shooter = new Player(level);
        shooter.setItemSlot(EquipmentSlot.MAINHAND, infused("infernal_meteoric_sword"));
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, level);
        // Here the direct source is another entity and the sword holder is only the causing
        // entity, so no fire may be set; indirect hits do not count.
        zombie.hurt(new DamageSource(DamageTypes.MOB_ATTACK, new LivingEntity(EntityType.ZOMBIE, level), shooter), 1);
        assertEquals(0, zombie.getRemainingFireTicks());

        Player offhand = new Player(level);
        offhand.setItemSlot(EquipmentSlot.OFFHAND, infused("infernal_meteoric_sword"));
        // The same sword in the off hand does nothing either, because attack uses the main hand,
        // which is empty here.
        offhand.attack(zombie);
        assertEquals(0, zombie.getRemainingFireTicks());
    }

    @Test
    void infusedArmorCutsItsOwnElementsDamageOnly() {
        Level level = TestMod.level();
        Player infernal = wearing(level, infused("infernal_starfall_alloy_helmet"), infused("infernal_starfall_alloy_chestplate"),
                infused("infernal_starfall_alloy_leggings"));
        // Three infernal pieces cut 8 fire or lava damage to 2, while freeze damage still lands in
        // full.
        assertEquals(2f, damage(infernal, DamageTypes.IN_FIRE, 8), 1e-6);
        assertEquals(2f, damage(infernal, DamageTypes.LAVA, 8), 1e-6);
        assertEquals(8f, damage(infernal, DamageTypes.FREEZE, 8), 1e-6);

        Player glacial = wearing(level, infused("glacial_starfall_alloy_boots"));
        // One glacial piece cancels freeze damage entirely but does nothing against lightning.
        assertEquals(0f, damage(glacial, DamageTypes.FREEZE, 5));
        assertEquals(5f, damage(glacial, DamageTypes.LIGHTNING_BOLT, 5));

        Player tempest = wearing(level, infused("tempest_starfall_alloy_boots"));
        assertEquals(0f, damage(tempest, DamageTypes.LIGHTNING_BOLT, 5));
        // ON_FIRE counts as fire rather than lightning, so tempest boots let the burn after a bolt
        // through at full damage.
        assertEquals(5f, damage(tempest, DamageTypes.ON_FIRE, 5), "burning after the bolt is fire damage");
    }

    @Test
    void tempestWeaponsAttackFasterOnlyInTheMainHand() {
        Level level = TestMod.level();
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, infused("tempest_meteoric_sword"));
        // Tempest adds 0.3 to main-hand attack speed: the plain meteoric sword yields 1.6 and its
        // tempest variant 1.9.
        assertEquals(1.9, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.METEORIC_SWORD.get()));
        assertEquals(1.6, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.OFFHAND, infused("tempest_meteoric_sword"));
        // In the off hand the weapon's modifiers are not applied, which leaves the player's base
        // attack speed of 4.0.
        assertEquals(4.0, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9);
    }

    @Test
    void tempestArmorSpeedFollowsTheStormAndTheArmor() {
        Level level = TestMod.level();
        Player player = wearing(level, infused("tempest_starfall_alloy_helmet"), infused("tempest_starfall_alloy_boots"));
        AttributeInstance speed = player.getAttribute(Attributes.MOVEMENT_SPEED);
        // Without thunder, a tick adds no storm speed modifier.
        player.tick();
        assertNull(speed.getModifier(STORM_SPEED));

        level.setThundering(true);
        player.tick();
        player.tick();
        // Storm speed is 0.03 per tempest piece worn while thundering: two pieces give 0.06. After
        // the helmet is removed, the next tick recomputes it to 0.03.
        assertEquals(0.06, speed.getModifier(STORM_SPEED).amount(), 1e-9);
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        player.tick();
        assertEquals(0.03, speed.getModifier(STORM_SPEED).amount(), 1e-9);

        level.setThundering(false);
        player.tick();
        // Once the thunder stops, a tick removes the modifier rather than leaving it at zero.
        assertNull(speed.getModifier(STORM_SPEED));
    }

    @Test
    void aSecondFirstHandlerCallWaitsUntilTheSetsAreBuilt() throws Exception {
        Level level = TestMod.level();
        // Clearing the private built flag forces the next handler call to rebuild the infusion
        // sets, so this test controls when the first build happens.
        Field built = ModInfusionEffects.class.getDeclaredField("built");
        built.setAccessible(true);
        built.set(null, false);
        CountDownLatch entered = new CountDownLatch(1), release = new CountDownLatch(1);
        // An entry without an element prefix, looked up last: the first build stops on it until released.
        ModItems.INFUSED.put("probe", new DeferredItem<>(ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("astralfoundations", "probe"))) {
            @Override public Item get() {
                // Only the first call to get blocks: the latch reaches zero on entry, so every
                // later lookup, including those after release, returns at once.
                if (entered.getCount() > 0) {
                    entered.countDown();
                    try { release.await(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
                }
                // Returning a plain sword lets the blocked build carry on normally once released.
                return ModItems.METEORIC_SWORD.get();
            }
        });
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Callable<Double> attackSpeed = () -> {
            Player player = new Player(level);
            player.setItemSlot(EquipmentSlot.MAINHAND, infused("tempest_meteoric_sword"));
            return player.getAttributeValue(Attributes.ATTACK_SPEED);
        };
        try {
            Future<Double> first = pool.submit(attackSpeed);
            // Waiting on entered guarantees the first task is inside the build before the second
            // is submitted, so anything holding up the second is that build.
            entered.await();
            Future<Double> second = pool.submit(attackSpeed);
            // The 500 ms timeout on the second result shows that it is blocked while the first
            // build is unfinished.
            assertThrows(TimeoutException.class, () -> second.get(500, TimeUnit.MILLISECONDS), "waits for the first build");
            release.countDown();
            // After release, both threads see the finished sets and report the tempest attack
            // speed of 1.9.
            assertEquals(1.9, first.get(), 1e-6);
            assertEquals(1.9, second.get(), 1e-6);
        } finally {
            // Counting down again in finally frees the first thread if an assertion failed before
            // the release. Removing the probe keeps it out of INFUSED for other tests.
            release.countDown();
            pool.shutdown();
            ModItems.INFUSED.remove("probe");
        }
    }
}
