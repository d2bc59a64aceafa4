/*
 * Shows the ranged recruitment menu: six unit buttons in two columns over a centred texture. A
 * click sends CallRecruitDistanceUnits to the server with the unit id and the local player's
 * m_142538_() position, and hovering a button shows a description picked by its index. open()
 * builds screen and container directly on the client.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import net.pelrevex.guardscraft.network.CallRecruitDistanceUnits;
import net.pelrevex.guardscraft.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RecruitmentDeskDistanceScreen extends AbstractContainerScreen<RecruitmentDeskDistanceContainer> {
    private static final ResourceLocation GUI = new ResourceLocation("guardscraft","textures/gui/recruitment_desk.png");

    public RecruitmentDeskDistanceScreen(RecruitmentDeskDistanceContainer container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
    }
    // Draws the screen and shows the description of the hovered unit button
    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);
        super.m_6305_(poseStack,mouseX,mouseY,partialTicks);
        this.m_7025_(poseStack,mouseX,mouseY);
        // The index i selects both the entry in f_169369_ and the description; with the six
        // buttons first in creation order, hovering Heavy bowman (i = 3) shows the heavy bowman
        // line.
        for(int i=0; i < this.f_169369_.size(); i++){
            if(this.f_169369_.get(i) instanceof Button){
                Button btn =  (Button) this.f_169369_.get(i);
                if(btn.m_5702_()){
                    // The string order must follow the order in which m_7856_ creates the buttons;
                    // the list is rebuilt every frame for each hovered button.
                    ArrayList<String>descriptions = new ArrayList<String>();
                    descriptions.add("Javelin is his friend, except when he throws it.");
                    descriptions.add("The slingshotman has a very long range, but cause few damages. Not yet implemented.");
                    descriptions.add("With his bow, the bowman can keep a area in safety.");
                    descriptions.add("A arrow in the heart of his enemies ! The heavy bowman secures efficiently the protection.");
                    descriptions.add("Bolts for his crossbow, that is what he wants, the crossbowman.");
                    descriptions.add("The unit with a firearm. He costs 6 crowns. Not yet implemented.");
                    this.m_96602_(poseStack, Component.m_130674_(descriptions.get(i)), mouseX, mouseY);
                }
            }
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Button x offsets from getGuiLeft(); a left button 80 wide ends at 85, leaving a 5 gap
        // before the right column at 90.
        final int widthrenderablesOnLeft = 5;
        final int widthrenderablesOnRight = 90;
        // Rows sit at y offsets 5, 25 and 45 and are 20 high, so they touch with no gap; each
        // click only sends the lowercase id in its lambda.
        Button javelinierBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnLeft, getGuiTop()+5, 80, 20, Component.m_130674_("Javelinier"), (button) -> {
            recruitUnitDistance("javelinier");
        })));
        Button slingshotmanBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnLeft, getGuiTop()+25, 80, 20, Component.m_130674_("Slingshotman"), (button) -> {
            recruitUnitDistance("slingshotman");
        })));
        Button bowmanBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnLeft, getGuiTop()+45, 80, 20, Component.m_130674_("Bowman"), (button) -> {
            recruitUnitDistance("bowman");
        })));
        Button heavyBowmanBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnRight, getGuiTop()+5, 80, 20, Component.m_130674_("Heavy bowman"), (button) -> {
            recruitUnitDistance("heavybowman");
        })));
        Button crossbowmanBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnRight, getGuiTop()+25, 80, 20, Component.m_130674_("Crossbowman"), (button) -> {
            recruitUnitDistance("crossbowman");
        })));
        Button naphthaThrowerBtn = (Button) this.m_7787_(this.m_169394_(new Button(getGuiLeft()+widthrenderablesOnRight, getGuiTop()+45, 80, 20, Component.m_130674_("Naphtha thrower"), (button) -> {
            recruitUnitDistance("naphthathrower");
        })));
        javelinierBtn.f_93623_=true;
        // Only the slingshotman button has f_93623_ set to false; the other five are set true.
        slingshotmanBtn.f_93623_=false;
        bowmanBtn.f_93623_=true;
        heavyBowmanBtn.f_93623_=true;
        crossbowmanBtn.f_93623_=true;
        naphthaThrowerBtn.f_93623_=true;
    }
    private void recruitUnitDistance(String unitName){
        // The message carries just the unit id and a BlockPos from f_96541_.f_91074_, with nothing
        // identifying the desk used.
        Networking.sendToServer(new CallRecruitDistanceUnits(unitName,f_96541_.f_91074_.m_142538_()));

    }

    /**
     * Builds a screen for the local player, with a menu at the player's position and an empty
     * title, as the desk gives.
     */
    public static void open() {
        Inventory inv = Minecraft.m_91087_().f_91074_.m_150109_();
        // Uses container id 0 and no server packet, unlike the block path, where
        // NetworkHooks.openGui opens the menu from the server.
        Minecraft.m_91087_().m_91152_(new RecruitmentDeskDistanceScreen(new RecruitmentDeskDistanceContainer(0, inv.f_35978_.m_20193_(), inv.f_35978_.m_142538_(), inv, inv.f_35978_), inv, new TranslatableComponent("")));
    }

    @Override
    protected void m_7286_(final PoseStack matrixStack, final float partialTicks, final int mouseX, final int mouseY) {
        RenderSystem.m_157456_(0, GUI);
        // Integer division centres the texture: with f_96543_ = 400 and f_97726_ = 176, relX = 224
        // / 2 = 112; a gap of 225 also gives 112.
        final int relX = (this.f_96543_ - this.f_97726_) / 2;
        final int relY = (this.f_96544_ - this.f_97727_) / 2;
        // Copies the texture region from 0, 0, sized f_97726_ by f_97727_, to relX, relY.
        this.m_93228_(matrixStack, relX, relY, 0, 0, this.f_97726_, this.f_97727_);
    }
}
