/*
 * Holds a fixed, ordered catalogue of chat slash commands. Each command is paired with a Russian
 * description and, where the command takes input, a bracketed argument hint such as "[id игрока]
 * [цена]". Everything sits in one read-only list on a singleton, so every reader gets the same
 * entries in the order written here. Entries built with a trailing integer all come after those
 * without one, and that integer never decreases down the list, going from 1 up to 6. The object
 * does not filter, sort or deduplicate anything.
 */
package com.quameto.games.gui.hud

/**
 * Kotlin creates this object's single instance the first time it is accessed. The list below is
 * therefore built once and shared by every caller, and this object offers no way to add or remove
 * entries at runtime.
 */
object ChatCommandsList {
    /**
     * CommandInfo is called with four argument shapes. These are name plus description, an added
     * argument hint, a hint plus an integer, or an integer with no hint (as in "/tjail" and
     * "/agm"). "/amembers" passes an empty hint explicitly. Names repeat: "/rmute" and "/unrmute"
     * appear once without an integer and once with 2, each time with a different description.
     * "/rhp", "/ags" and "/geton" appear with 3 and again with 4, and "/mafiawarfreeze" with 5 and
     * 6. listOf keeps every duplicate, so a first-match lookup of "/rmute" returns the earlier
     * entry, the one without an integer.
     */
    val list = listOf(
        CommandInfo("/debug", "информация о состоянии игры"),
        CommandInfo("/donate", "донат меню"),
        CommandInfo("/pass", "показать паспорт", "[id]"),
        CommandInfo("/healme", "использовать аптечку"),
        CommandInfo("/time", "узнать точное время"),
        CommandInfo("/pay", "передать деньги", "[id] [сумма]"),
        CommandInfo("/anim", "список анимаций"), CommandInfo("/gps", "навигатор"),
        CommandInfo("/lic", "показать лицензии", "[id]"),
        CommandInfo("/ad", "подать объявление", "[текст]"),
        CommandInfo("/medcard", "показать мед.карту", "[id]"),
        CommandInfo("/promo", "меню промокодов"),
        CommandInfo("/notify", "посмотреть уведомления"),
        CommandInfo("/vacancy", "посмотреть собеседования"),
        CommandInfo("/leaders", "список лидеров онлайн"),
        CommandInfo("/number", "узнать номер игрока"),
        CommandInfo("/home", "меню дома"),
        CommandInfo("/cars", "меню автомобиля"),
        CommandInfo("/bizmenu", "меню бизнеса"),
        CommandInfo("/sellmybiz", "продать бизнес игроку", "[id игрока] [цена]"),
        CommandInfo("/buycan", "купить канистру на АЗС"),
        CommandInfo(
            "/sellmycar",
            "продать транспорт игроку",
            "[id игрока] [цена]"
        ),
        CommandInfo(
            "/changecar",
            "обменяться транспортом с игроком",
            "[id игрока] [доплата]"
        ),
        CommandInfo("/cameditgui", "скрыть весь интерфейс"),
        CommandInfo("/headmove", "вкл/выкл поворот головы"),
        CommandInfo("/hi", "пожать руку", "[id игрока]"),
        CommandInfo(
            "/vmute",
            "игнорировать игрока в голосовом чате",
            "[id игрока]"
        ),
        CommandInfo("/lmenu", "меню лидера"),
        CommandInfo(
            "/leave",
            "уволиться из организации (VIP)"

        ),
        CommandInfo(
            "/givemedcard",
            "выписать медицинскую карту",
            "[id игрока]"
        ),
        CommandInfo(
            "/changesex",
            "предложить операцию по смене пола",
            "[id игрока]"
        ),
        CommandInfo("/warehouse", "посмотреть склад организации"),
        CommandInfo(
            "/unkpz",
            "освободить из под заключения",
            "[id игрока]"
        ),
        CommandInfo(
            "/copkey",
            "выдать забрать пропуск",
            "[id игрока]"
        ),
        CommandInfo("/makegun", "собрать оружие из материалов"),
        CommandInfo(
            "/cput",
            "затолкать игрока в машину",
            "[id игрока]"
        ),
        CommandInfo(
            "/dl",
            "просмотр информации о транспортном средстве"
        ),
        CommandInfo("/call", "позвонить"),
        CommandInfo(
            "/sms",
            "написать сообщение",
            "[номер] [текст]"
        ),
        CommandInfo("/n", "сообщение в нон рп чат", "[текст]"),
        CommandInfo("/s", "кричать", "[текст]"),
        CommandInfo("/w", "шептать", "[текст]"),
        CommandInfo(
            "/m",
            "мегафон в транспорте (полиция)",
            "[текст]"
        ),
        CommandInfo("/r", "рация", "[текст]"),
        CommandInfo("/rb", "нон рп рация", "[текст]"),
        CommandInfo(
            "/d",
            "чат департамента (госс.организации)",
            "[текст]"
        ),
        CommandInfo("/gnews", "отправить сообщение в гос.новости"),
        CommandInfo("/me", "действие от первого лица", "[текст]"),
        CommandInfo("/do", "действия от третьего лица", "[текст]"),
        CommandInfo("/try", "действие с успехом 50%", "[текст]"),
        CommandInfo("/todo", "общение с действиями", "[текст]"),
        CommandInfo("/liveout", "выселиться из дома"),
        CommandInfo(
            "/setskin",
            "выдать служебную одежду",
            "[id игрока]"
        ),
        CommandInfo(
            "/rang",
            "повысить / понизить в должности",
            "[id игрока]"
        ),
        CommandInfo(
            "/rmute",
            "забрать рацию в чате организации",
            "[id игрока]"
        ),
        CommandInfo("/unrmute", "вернуть рацию", "[id игрока]"),
        CommandInfo("/lock", "закрыть/открыть транспорт"),
        CommandInfo("/park", "припарковать транспорт"),
        CommandInfo("/family", "меню семьи"),
        CommandInfo("/k", "рация семьи", "[текст]"),
        CommandInfo("/finvite", "принять в семью", "[id игрока]"),
        CommandInfo(
            "/funinvite",
            "выгнать из семьи",
            "[id игрока] [причина]"
        ),
        CommandInfo("/frang", "изменить ранг"),
        CommandInfo("/ffmute", "блокировка рации в семье"),
        CommandInfo("/ffunmute", "снять бан рации в семье"),
        CommandInfo("/ffwarn", "выдать выговор", "[id игрока]"),
        CommandInfo("/ffunwarn", "снять выговор"),
        CommandInfo("/ffcars", "управление транспортом"),
        CommandInfo("/fbl", "черный список семьи"),
        CommandInfo(
            "/vpark",
            "припарковать семейный автомобиль"
        ),
        CommandInfo("/famonline", "список семьи онлайн"),
        CommandInfo("/orders", "список заказов компании"),
        CommandInfo("/tc", "чат дальнобойщиков", "[текст]"),
        CommandInfo("/tmute", "забрать рацию", "[id игрока]"),
        CommandInfo(
            "/heal",
            "предложить лечение игроку",
            "[id игрока]"
        ),
        CommandInfo("/healaddict", "сделать укол от наркозависимости"),
        CommandInfo(
            "/healdisease",
            "предложенить лечение болезней"
        ),
        CommandInfo("/reanimate", "реанимировать игрока"),
        CommandInfo(
            "/givevb",
            "выдать военный билет",
            "[id игрока]"
        ),
        CommandInfo(
            "/cuff",
            "надеть наручники на игрока",
            "[id игрока]"
        ),
        CommandInfo(
            "/uncuff",
            "снять наручники с игрока",
            "[id игрока]"
        ),
        CommandInfo(
            "/su",
            "объявить игрока в розыск",
            "[id игрока]"
        ),
        CommandInfo(
            "/clear",
            "убрать из розыска игрока",
            "[id игрока]"
        ),
        CommandInfo(
            "/udo",
            "показать удостоверение",
            "[id игрока]"
        ),
        CommandInfo(
            "/take",
            "изъять что-либо у игрока",
            "[id игрока]"
        ),
        CommandInfo("/break", "установить объект"),
        CommandInfo(
            "/ticket",
            "выписать штраф игроку",
            "[id игрока]"
        ),
        CommandInfo(
            "/z",
            "начать погоню за преступником",
            "[id игрока]"
        ),
        CommandInfo(
            "/convoy",
            "вести игрока за собой",
            "[id игрока]"
        ),
        CommandInfo("/wanted", "список подозреваемых преступников"),
        CommandInfo(
            "/eject",
            "выкинуть игрока из закрытого автомобиля",
            "[id игрока]"
        ),
        CommandInfo(
            "/arrest",
            "посадить игрока в КПЗ",
            "[id игрока]"
        ),
        CommandInfo("/post", "заступить на пост"),
        CommandInfo(
            "/demote",
            "разжаловать игрока в звании",
            "[id игрока]"
        ),
        CommandInfo("/nmenu", "меню новостей"),
        CommandInfo("/edit", "меню редактирования объявлений"),
        CommandInfo("/bizlist", "список захваченных бизнесов"),
        CommandInfo("/members", "посмотреть онлайн организации"),
        CommandInfo("/rf", "сказать в рацию похищенного", "[текст]"),
        CommandInfo("/ram", "взломать дверь дома/квартиры"),
        CommandInfo("/help", "команды сервера"),
        CommandInfo("/timeskin", "список временных скинов"),
        CommandInfo("/quest", "список квестов"),
        CommandInfo("/report", "связь с администрацией"),
        CommandInfo(
            "/uninvite",
            "уволить игрока",
            "[id] [причина]"
        ),
        CommandInfo("/invite", "принять игрока", "[id игрока]"),
        CommandInfo("/v", "написать в вип чат", "[текст]"),
        CommandInfo("/inv", "открыть инвентарь"),
        CommandInfo("/admins", "список администрации"),
        CommandInfo("/mm", "меню игрока"),
        CommandInfo("/stats", "статистика персонажа"),
        CommandInfo("/usedrugs", "употребить чай", "[кол-во]"),
        CommandInfo("/news", "меню объявлений"),
        CommandInfo("/auction", "аукцион"),
        CommandInfo("/id", "узнать ид игрока", "[ник]"),
        CommandInfo("/action", "акции"),
        CommandInfo("/dreward", "ежедневные награды"),
        CommandInfo("/rem", "починить транспорт"),
        CommandInfo(
            "/fwarn",
            "выдать выговор (фракция)",
            "[id игрока] [причина]"
        ),
        CommandInfo("/fish", "начать/завершить рыбачить"),
        CommandInfo("/cnetwork", "установить сети рыбалка"),
        CommandInfo("/dnetwork", "собрать сети рыбалка"),
        CommandInfo("/snetwork", "найти сети рыбалка"),
        CommandInfo("/flip", "перевернуть и починить машину игрока", "[id игрока]", 1),
        CommandInfo("/tjail", "узнать время до выхода игрока на свободу", 1),
        CommandInfo("/slap", "дать поджопник игроку", "[id игрока]", 1),
        CommandInfo("/getcar", "телепортировать машину с указанным ID к себе", "[id машины по dl]", 1),
        CommandInfo("/fz", "заморозить игрока", "[id игрока]", 1),
        CommandInfo("/unfz", "разморозить игрока", "[id игрока]", 1),
        CommandInfo("/jail", "посадить игрока в зоопарк", "[id игрока] [минуты] [причина]", 1),
        CommandInfo("/unjail", "выпустить игрока из зоопарка", "[id игрока] [причина]", 1),
        CommandInfo("/weap", "посмотреть, какое оружие у игрока", "[id игрока]", 1),
        CommandInfo("/agm", "включить админский гейм-мод", 1),
        CommandInfo("/tp", "получить список важных мест для телепортации", 1),
        CommandInfo("/azone", "телепортироваться в админ-зону", 1),
        CommandInfo("/goto", "телепортироваться к игроку", "[id игрока]", 1),
        CommandInfo("/acs", "посмотреть аксессуары на игроке", "[id игрока]", 1),
        CommandInfo("/warn", "выдать предупреждение игроку", "[id игрока] [причина]", 2),
        CommandInfo("/delcar", "удалить машину по id", "[id машины по dl]", 2),
        CommandInfo("/amembers", "посмотреть онлайн фракции", "", 2),
        CommandInfo("/awarehouse", "посмотреть состояние складов гос.фракций", 2),
        CommandInfo("/offleaders", "посмотреть лидеров организаций", 2),
        CommandInfo("/getvw", "определить id виртуального мира и интерьера", 2),
        CommandInfo("/gcar", "телепортироваться к транспорту", "[id транспорта по dl]", 2),
        CommandInfo("/offjail", "посадить игрока в тюрьму в оффлайне", "[ник игрока] [минуты] [причина]",
            2
        ),
        CommandInfo("/unoffjail", "выпустить игрока из тюрьмы", "[ник игрока]", 2),
        CommandInfo("/setfuel", "заправить транспорт (за рулем)", 2),
        CommandInfo("/sethp", "изменить здоровье игроку", "[id игрока] [кол-во HP]", 2),
        CommandInfo("/biz", "телепортироваться к бизнесу по номеру", "[id бизнеса]", 2),
        CommandInfo("/rmute", "выдать блокировку репорта", "[id игрока]", 2),
        CommandInfo("/ajob", "открыть список доступных работ (из Правительства)", 2),
        CommandInfo("/unrmute", "снять запрет на репорты игроку", "[id игрока]", 2),
        CommandInfo("/alock", "открыть/закрыть транспорт", 2),
        CommandInfo("/sppet", "выгрузить питомца игрока", "[id игрока]", 2),
        CommandInfo("/setint", "телепортировать игрока в интерьер", "[id игрока] [id мира]", 3),
        CommandInfo("/av", "написать в общий чат ивента", "[текст]", 3),
        CommandInfo("/gethere", "телепортировать к себе игрока", "[id]", 3),
        CommandInfo("/templeader", "назначить себя временный лидером", 3),
        CommandInfo(
            "/offwarn",
            "выдать предупреждение игроку оффлайн",
            "[ник игрока] [причина]",
            3
        ),
        CommandInfo("/spcars", "заспавнить незанятый транспорт в радиусе", "[радиус]", 3),
        CommandInfo("/rhp", "выдать в радиусе hp игрокам", "[радиус]", 3),
        CommandInfo("/ags", "посмотреть статистику оффлайн", "[ник игрока]", 3),
        CommandInfo("/geton", "посмотреть последнее посещение игрока", "[ник игрока]", 3),
        CommandInfo("/ban", "заблокировать игрока", "[ид игрока] [1-21] [причина]", 3),
        CommandInfo("/sban", "заблокировать игрока тихо", "[ид игрока] [1-21] [причина]", 3),
        CommandInfo("/offban", "заблокировать игрока в оффлайне", "[ник игрока] [1-21] [причина]", 3),
        CommandInfo("/rfreeze", "заморозить игроков в радиусе", "[радиус]", 3),
        CommandInfo("/runfreeze", "разморозить игроков в радиусе", "[радиус]", 3),
        CommandInfo("/givegun", "выдать оружие игроку", "[id игрока] [id оружия] [патроны]", 3),
        CommandInfo("/setarm", "выдать броню игроку", "[id игрока] [кол-во]", 3),
        CommandInfo("/punish", "посмотреть последние 10 наказаний у игрока", "[ник игрока]", 3),
        CommandInfo("/rhp", "выдать в радиусе hp игрокам", "[радиус]", 4),
        CommandInfo("/ags", "посмотреть статистику оффлайн", "[ник игрока]", 4),
        CommandInfo("/geton", "посмотреть последнее посещение игрока", "[ник игрока]", 4),
        CommandInfo("/banlog", "посмотреть блокировки игрока", "[ник] [1-2]", 4),
        CommandInfo("/skick", "кикнуть тихим киком игрока", "[id игрока]", 4),
        CommandInfo("/makeleader", "назначить лидером фракции игрока", "[id игрока]", 4),
        CommandInfo("/auninvite", "уволить игрока из фракции", "[id игрока]", 4),
        CommandInfo("/rspawn", "заспавнить игроков в радиусе", "[радиус]", 4),
        CommandInfo("/fixvehs", "починить машины в радиусе", "[радиус]", 4),
        CommandInfo("/rgun", "выдать оружие в радиусе", "[радиус] [id оружия] [кол-во пт]", 4),
        CommandInfo("/veh", "создать машину", "[id авто] [цвет 1] [цвет 2]", 4),
        CommandInfo("/unbanip", "разблокировать ip адрес", "[ip]", 4),
        CommandInfo("/rtakegun", "изымать оружие у игроков в радиусе", "[радиус]", 4),
        CommandInfo("/ioffban", "выдать оффлайн блокировку навсегда", "[ник игрока] [причина]", 4),
        CommandInfo("/takegun", "изымает оружие у игрока", "[id игрока]", 4),
        CommandInfo("/allgun", "выдать 250 м4 и 100 дигла в радиусе", "[радиус]", 4),
        CommandInfo("/mafiawarfreeze", "выдать нейтрал ОПГ", 5),
        CommandInfo("/setpos", "телепорт по координатам", "[x] [y] [z]", 5),
        CommandInfo("/disbanded", "ресформировать фракцию", "[id фракции]", 5),
        CommandInfo("/blackleader", "добавить в черный список лидеров", "[ник/ид игрока]", 5),
        CommandInfo("/unblackleader", "убрать из черного списка лидеров", "[ник/ид игрока]", 5),
        CommandInfo("/blackleaders", "посмотреть черный список лидеров", 5),
        CommandInfo("/ghouseint", "телепортироваться к интерьеру дома", "[id интерьера]", 5),
        CommandInfo("/hstats", "посмотреть статистику саппорта", "[ник саппорта]", 5),
        CommandInfo("/ggarage", "телепортироваться к гаражу", "[id гаража]", 5),
        CommandInfo("/allspawncars", "заспавнить весь незанятый транспорт", 5),
        CommandInfo("/setmats", "выдать склад фракции", 5),
        CommandInfo("/setmafiabiz", "передать бизнес мафии", "[biz]", 5),
        CommandInfo("/remove_break", "удалить полицейские объекты игрока", "[id игрока]", 5),
        CommandInfo("/spawnseno", "заспавнить всё сено", 5),
        CommandInfo("/mafiawarfreeze", "выдать нейтра ЛОПГ", 6),
        CommandInfo("/makeadmin", "назначить / повысить / снять администратора", "[id игрока] [уровень]", 6),
        CommandInfo("/agl", "выдать игроку все лицензии", "[id игрока]", 6),
        CommandInfo("/ainfopanel", "посмотреть статистику администрации", 6),
        CommandInfo("/resetatsts", "обнулить информацию из /ainfopanel", 6),
        CommandInfo("/resethstats", "обнулить информацию из /hstats", 6),
        CommandInfo("/startelection", "меню выборов президента", 6),
        CommandInfo("/bizrasform", "распределить все бизнесы между ОПГ", 6),
        CommandInfo("/givemed", "выдать мед.карту", "[id игрока]", 6),
        CommandInfo("/unmed", "отобрать мед.карту", "[id игрока]", 6),
        CommandInfo("/biztat", "посмотреть статистику бизнеса", "[id бизнеса]", 6),
        CommandInfo("/adminactive", "разблокировать полномочия", "[id администратора]", 6),
        CommandInfo("/awarn", "выдать выговор администратору", "[id админа] [причина]", 6),
        CommandInfo("/addbizproducts", "пополнить все бизнесы продуктами", "[кол-во]", 6),
        CommandInfo("/namelist", "одобрить смену ника игрокам", 6),
        CommandInfo("/aprefix", "установить прфикс администратору", 6),
    )
}
