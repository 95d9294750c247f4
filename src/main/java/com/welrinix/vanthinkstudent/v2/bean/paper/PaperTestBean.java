/*
 * One test item of a paper with its game identifiers, fifteen game-specific payload fields and the
 * exercise results. The payload fields have no annotation, so Gson reads each from a key equal to
 * its field name (gf, rs, st and so on). Which payloads are set depends on the data received, and
 * the rest stay null.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.ClBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.DCBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.FCBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.FSBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.GFBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.HmBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.MgBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.RSBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.RcBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SQBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.STBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SfBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.SsBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.TbBean;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.WQBean;

import java.util.List;

public class PaperTestBean {

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "game_id")
    public int gameId;

    @SerializedName(value = "mode")
    public int gameMode;

    @SerializedName(value = "game_type_id")
    public int gameTypeId;

    /**
     * When Gson fills these, the constructors that take word or article lists do not run, so
     * derived data such as MgBean cards or ClBean placeholders is absent unless the bean is built
     * by hand.
     */
    public GFBean gf;
    public RSBean rs;
    public STBean st;
    public SQBean sq;
    public SsBean ss;
    public TbBean tb;
    public HmBean hm;
    public FCBean fc;
    public DCBean dc;
    public SfBean sf;
    public MgBean mg;
    public FSBean fs;
    public WQBean wq;
    public RcBean rc;
    public ClBean cl;

    @SerializedName(value = "exercises")
    public List<PaperResultBean> exercises;
}
